// Stand-in for Firebase measurement internal log channel (zzeu): writes to android.util.Log.
package app.session;

import android.util.Log;

public class AppSettings {
    /**
     * Always debug level here, whichever channel this instance stands for.
     */
    public void log(String message) {
        Log.d("FA", message);
    }

    public void logWithArg(Object arg, String message) {
        Log.d("FA", message + " " + arg);
    }

    public void logWithTwoArgs(Object arg, String message, Object arg2) {
        Log.d("FA", message + " " + arg + " " + arg2);
    }

    public void logWithThreeArgs(String message, Object arg, Object arg2, Object arg3) {
        Log.d("FA", message + " " + arg + " " + arg2 + " " + arg3);
    }
}
