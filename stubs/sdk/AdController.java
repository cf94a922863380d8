// Stand-in for AdColony SDK internal AdColony controller accessor (also app.core.AdSdk and core.Registry): the SDK is
// never configured here, so it is never ready. fromList is play-services-tasks' Tasks.forResult, which R8 merged in.
package sdk;

import android.content.Context;

import app.ad.AdManager;
import app.ad.MessageListener;

public class AdController {
    public static Context context;
    public static Context appContext;
    private static final AdManager MANAGER = new AdManager();

    public static AdManager get() {
        return MANAGER;
    }

    public static AdManager getManager() {
        return MANAGER;
    }

    public static AdManager getAdManager() {
        return MANAGER;
    }

    public static AdManager getSession() {
        return MANAGER;
    }

    public static AdManager getController() {
        return MANAGER;
    }

    public static boolean isConfigured() {
        return false;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static boolean isActive() {
        return false;
    }

    public static void addListener(String type, MessageListener listener) {
        MANAGER.listeners.put(type, listener);
    }

    public static void addHandler(String type, MessageListener listener) {
        addListener(type, listener);
    }

    public static void checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static boolean isContextAvailable() {
        return context != null;
    }

    public static boolean isReady() {
        return false;
    }

    /** Tasks.forResult: a task already completed with the list. */
    public static Object fromList(java.util.ArrayList list) {
        return new app.tasks.Task(list);
    }
}
