// Stand-in for Volley VolleyLog (shrunk name; library not on the class path); logs to android.util.Log.
package r2;

import android.util.Log;

import java.util.Locale;

public final class q_2 {
    public static void d(String format, Object... args) {
        Log.d("Volley", a(format, args));
    }

    public static String a(String format, Object... args) {
        // Formats only the message; Volley's buildMessage also prefixes the thread id and calling
        // method.
        return String.format(Locale.US, format, args);
    }
}
