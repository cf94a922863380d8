// Stand-in for AdColony SDK internal full-screen ad web view.
package app.ad;

import android.content.Context;

public class FullscreenPage extends AdPageHandler {
    public static boolean forceLaunch;
    private final JsonStore info = new JsonStore();

    public FullscreenPage(Context context) {
        super(context);
    }

    public boolean getModuleInitialized() {
        return false;
    }

    public JsonStore getInfo() {
        return info;
    }
}
