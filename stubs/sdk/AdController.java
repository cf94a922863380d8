// Stand-in for AdColony SDK internal AdColony controller accessor (also controller.AdController, b5.AdController, app.core.AdSdk, core.Registry, app.common.AdController): the SDK is never configured here.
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
}
