// Stand-in for AdColony SDK internal controller web view loader; loads nothing here.
package app.ad;

import android.content.Context;

public class WebViewLoader {
    public WebViewLoader(Context context, int kind, ActionMessage message) {
    }

    public void load() {
    }

    public void cleanup() {
    }
}
