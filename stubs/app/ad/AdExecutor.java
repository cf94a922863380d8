// Stand-in for the AdColony executor holder (made-up name).
package app.ad;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AdExecutor() {
    }

    /** The id of the ad view's context: none without an AdColony controller. */
    public static String resolveId(Context context) {
        return "";
    }
}
