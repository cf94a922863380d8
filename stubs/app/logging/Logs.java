// Stand-in for the datatransport logging helper (made-up name): writes to android.util.Log.
package app.logging;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Exception e) {
        // Logs under the given tag; datatransport prefixes the tag with TransportRuntime.
        Log.e(tag, message, e);
    }
}
