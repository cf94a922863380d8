// Stand-in for the AdColony SDK internal ADCWebView (made-up name): a module web view; loads nothing here.
package app.ad;

import android.content.Context;
import android.webkit.WebView;

public class ModuleWebView extends WebView {
    public int viewId;
    public String adSessionId;
    public AdContainer parentContainer;
    public Object mraidScript = "";
    public ModuleWebView(Context context) {
        super(context);
    }

    public static ModuleWebView create(Context context, ActionMessage message, int id, AdContainer container) {
        ModuleWebView player = new ModuleWebView(context);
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
