// Stand-in for Volley's CacheDispatcher (library type named by CricketScreens.kt); a thread that
// does nothing.
package network;

public final class CacheWorker extends Thread {
    public CacheWorker(Object cacheQueue, Object networkQueue, DiskCache cache, Object delivery) {
    }

    /**
     * Only interrupts the thread here; Volley's CacheDispatcher.quit also sets its quit flag so
     * that its dispatch loop ends.
     */
    public void quit() {
        interrupt();
    }
}
