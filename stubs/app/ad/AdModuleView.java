// Stand-in for the AdColony module web view (made-up name).
package app.ad;

import android.content.Context;

public class AdModuleView extends AdWebView {
    private final int moduleId;
    private final int adcModuleId;

    public AdModuleView(Context context, int moduleId, int adcModuleId) {
        super(context);
        this.moduleId = moduleId;
        this.adcModuleId = adcModuleId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getAdcModuleId() {
        return adcModuleId;
    }
}
