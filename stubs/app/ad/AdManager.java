// Stand-in for the AdColony controller (made-up name): its stores and registries, always empty here.
package app.ad;

import app.support.AdStore;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    public final LogTimeout logTimeout = new LogTimeout();
    public final Map moduleViews = new HashMap();
    public final Map registry = new HashMap();
    /** heartbeat interval in milliseconds */
    public long timeoutSource = 30000L;
    private final AdStore store = new AdStore();
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public AdStore getStore() {
        return store;
    }

    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    public static final class LogTimeout {
        public boolean enabled;
        public long timeout;

        public void setTimeout(long timeout) {
            this.timeout = timeout;
        }
    }
}
