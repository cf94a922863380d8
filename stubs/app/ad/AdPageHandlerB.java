// Stand-in for AdColony SDK internal MRAID web view with its module id.
package app.ad;

import android.content.Context;

public class AdPageHandlerB extends AdContext {
    public AdPageHandlerB(Context context) {
        super(context);
    }

    public int getAdcModuleId() {
        return 0;
    }
}
