// Stand-in for the AdColony controller accessor under another made-up name (extends sdk.AdController: no
// AdColony controller runs here, never ready).
package app.core;

public final class AdController extends sdk.AdController {
    private AdController() {
    }

    public static boolean isContextAvailable() {
        return context != null;
    }

    public static boolean isReady() {
        return false;
    }
}
