// Stand-in for AdColony SDK internal module web view (the controller page).
package app.ad;

import android.content.Context;

public class ModuleContainer extends AdPageHandlerB {
    public String controllerId = "";

    public ModuleContainer(Context context) {
        super(context);
    }

    public boolean getEnableMessages() {
        return false;
    }

    public void evaluate(String script) {
    }
}
