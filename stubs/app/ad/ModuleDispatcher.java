// Stand-in for AdColony SDK internal the native-layer log dispatcher (new_Log): level and error notices, written to android.util.Log.
package app.ad;

public class ModuleDispatcher {
    public static int level = 2;

    public void notifyError(boolean urgent, String message, int module, int level) {
        app.log.AdLogger.log(urgent, message, module, level);
    }
}
