// Stand-in for AdColony's internal JSON helper (shrunk name app.util.a_2): n(json, key, value) puts
// a string into an options JSON object.
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static boolean n(Object json, String key, String value) {
        try {
            ((JSONObject) json).put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
