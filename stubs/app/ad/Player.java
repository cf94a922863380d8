// Stand-in for the AdColony SDK internal ADCWebView (made-up name; not the darts player); loads nothing here.
package app.ad;

import android.content.Context;
import android.webkit.WebView;

public class Player extends WebView {
    public int viewId;
    public String adSessionId;
    public AdContainer parentContainer;
    public Object mraidScript = "";
    public Player(Context context) {
        super(context);
    }

    public static Player create(Context context, ActionMessage message, int id, AdContainer container) {
        Player player = new Player(context);
        player.attach(message, id, container);
        return player;
    }

    public void attach(ActionMessage message, int id, AdContainer container) {
    }

    public void start() {
    }

    public void reportError(int errorCode, String description, String failingUrl) {
    }

    public int getWebViewModuleId() {
        return 0;
    }
}
