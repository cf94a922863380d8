// Stand-in for Volley's RequestQueue (library type named by CricketScreens.kt); holds its parts and
// dispatches nothing.
package network;

import java.util.concurrent.PriorityBlockingQueue;

public final class DispatchQueue {
    public final PriorityBlockingQueue<Object> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Object> networkQueue = new PriorityBlockingQueue<>();
    public final DiskCache cache;
    public final NetworkClient network;
    public final Object delivery = new Object();
    public final NetworkWorker[] workers = new NetworkWorker[4];
    public CacheWorker cacheWorker;

    public DispatchQueue(DiskCache cache, NetworkClient network) {
        this.cache = cache;
        this.network = network;
    }
}
