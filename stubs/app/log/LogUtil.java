// Stand-in for the AdColony log-message builder (made-up name): writes to android.util.Log.
package app.log;

import android.util.Log;

public class LogUtil {
    public final StringBuilder builder = new StringBuilder();

    public static LogUtil createMessage(int level, String text) {
        LogUtil message = new LogUtil();
        message.builder.append(text);
        return message;
    }

    public static void logWarning(boolean always, String text, int level, int kind) {
        Log.w("AdColony", text);
    }

    public static void logThrowable(Object throwable) {
        Log.e("AdColony", String.valueOf(throwable), throwable instanceof Throwable ? (Throwable) throwable : null);
    }
}
