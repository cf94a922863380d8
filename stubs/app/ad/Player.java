// Stand-in for the AdColony WebView (made-up name; not the darts player).
package app.ad;

import android.content.Context;
import android.webkit.WebView;

public class Player extends WebView {
    public Player(Context context) {
        super(context);
    }
}
