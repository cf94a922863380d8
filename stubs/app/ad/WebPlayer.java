// Stand-in for AdColony SDK internal ad web view with a page-loaded flag.
package app.ad;

import android.content.Context;

public class WebPlayer extends ModuleWebView {
    public boolean pageLoaded;

    public WebPlayer(Context context) {
        super(context);
    }
}
