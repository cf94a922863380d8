// Stand-in for the OMID view-state helper that writes a view's bounds as JSON (made-up name).
package app.geometry;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewBounds {
    private ViewBounds() {
    }

    public static JSONObject of(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bounds;
    }
}
