// Stand-in for the Play Billing library's internal logger and bundle reader (shrunk name).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class r_2 {
    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The response code in a service answer; 6 (error) when there is none. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
