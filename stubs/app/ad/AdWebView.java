// Stand-in for the AdColony ADCWebView (made-up name).
package app.ad;

import android.content.Context;

public class AdWebView extends ModuleWebView {
    public boolean isDestroyed;

    public AdWebView(Context context) {
        super(context);
    }
}
