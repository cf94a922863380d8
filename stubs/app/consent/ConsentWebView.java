// Stand-in for the UMP consent SDK internal consent form web view: its listener and load flag.
package app.consent;

import android.content.Context;
import android.webkit.WebView;

public class ConsentWebView extends WebView {
    public final Listener listener;
    public boolean htmlLoaded;

    public ConsentWebView(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    public static class Listener {
        public Object store;

        public void onConsentUrl(String url) {
        }
    }
}
