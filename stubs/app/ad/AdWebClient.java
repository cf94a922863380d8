// Stand-in for the AdColony controller web view (made-up name).
package app.ad;

import android.content.Context;

public class AdWebClient extends AdWebView {
    public AdWebClient(Context context) {
        super(context);
    }

    public static void release(AdWebClient view) {
        view.destroy();
    }
}
