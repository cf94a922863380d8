// Stand-in for Volley's NetworkDispatcher (library type named by CricketScreens.kt); a thread that
// does nothing.
package network;

/**
 * This thread ignores every constructor argument and has no run loop, unlike Volley's
 * NetworkDispatcher, which takes requests off its queue until told to quit.
 */
public final class NetworkWorker extends Thread {
    public volatile boolean quit;

    public NetworkWorker(Object networkQueue, NetworkClient network, DiskCache cache, Object delivery) {
    }
}
