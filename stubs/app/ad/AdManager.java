// Stand-in for the AdColony SDK internal controller state under another made-up name (extends SessionState),
// with the stores and registries the teardown and heartbeat tasks reach, always empty here.
package app.ad;


import java.util.HashMap;
import java.util.Map;

import store.AdStore;

public class AdManager extends SessionState {
    public final LogTimeout logTimeout = new LogTimeout();
    public final Map moduleViews = new HashMap();
    public final Map registry = new HashMap();
    /** heartbeat timeout in milliseconds: the check after each heartbeat runs this long after it */
    public long timeoutSource = 30000L;
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public AdStore getStore() {
        return getAdStore();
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
