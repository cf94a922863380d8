// Stand-in for a one-shot readiness gate (shrunk name): a is true once ready; a(long) waits up to that long.
package L;

public class D_2 {
    public volatile boolean a = true;

    public synchronized void a(long timeoutMillis) {
        if (!a) {
            try {
                wait(timeoutMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
