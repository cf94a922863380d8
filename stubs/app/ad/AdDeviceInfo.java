// Stand-in for AdColony SDK internal ADCDeviceInfo: device values; no advertising id is read here.
package app.ad;

import android.content.res.Resources;

public class AdDeviceInfo {
    public final JsonStore data = new JsonStore();
    public final L.D_2 primaryGate = new L.D_2();
    public final L.D_2 secondaryGate = new L.D_2();
    public final State state = new State();

    public static final class State {
        public boolean ready = true;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Gives a new empty store, where the SDK fills in device values.
     */
    public JsonStore baseInfo() {
        return new JsonStore();
    }

    public JsonStore getBaseInfo() {
        return baseInfo();
    }

    public JsonStore collectInfo() {
        return new JsonStore();
    }

    public JsonStore primaryInfo() {
        return new JsonStore();
    }

    public JsonStore secondaryInfo() {
        return new JsonStore();
    }
}
