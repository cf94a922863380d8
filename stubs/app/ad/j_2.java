// Stand-in for com.adcolony.sdk.AdColonyAppOptions (shrunk name app.ad.j_2, AdColony): the options
// JSON b; d(framework, required) marks a privacy framework as required. Nothing is sent anywhere.
package app.ad;

import java.util.Locale;

import org.json.JSONObject;

public final class j_2 {
    public final JSONObject b = new JSONObject();

    public j_2 d(String framework, boolean required) {
        app.util.a_2.n(b, framework.toLowerCase(Locale.ENGLISH) + "_required", String.valueOf(required));
        return this;
    }
}
