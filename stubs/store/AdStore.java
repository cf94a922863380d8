// Stand-in for AdColony SDK internal ad store: ads by session id, pending requests, timeouts.
package store;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class AdStore {
    public final Object lock = new Object();
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    public final ConcurrentHashMap adsBySession = sessions;
    public final ConcurrentHashMap ads = sessions;
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    public final ConcurrentHashMap timeouts = new ConcurrentHashMap();

    public final HashMap containers = new HashMap();

    public void reportInvalidId(String type, String id) {
    }

    public static void reportFailure(String type, String id) {
    }

    public void removeContainer(app.ad.AdContainer container) {
        containers.remove(container.adSessionId);
    }

    public void unregister(Object slot) {
    }
}
