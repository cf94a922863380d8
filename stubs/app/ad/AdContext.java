// Stand-in for AdColony SDK internal ADCWebView subtype with a module id.
package app.ad;

import android.content.Context;

public class AdContext extends ModuleWebView {
    public AdContext(Context context) {
        super(context);
    }

    public int getModuleId() {
        return getWebViewModuleId();
    }
}
