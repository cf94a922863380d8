// Stand-in for the AdColony ad store (made-up name): the ad sessions by id, empty here.
package app.support;

import java.util.HashMap;
import java.util.Map;

public class AdStore {
    public final Object lock = new Object();
    public final Map sessions = new HashMap();

    public void unregister(Object slot) {
    }
}
