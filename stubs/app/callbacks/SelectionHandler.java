// Stand-in for the app's merged bottom-navigation lambda class as SessionCallback names it: the
// handler type and the activity it belongs to.
package app.callbacks;

import app.navigation.ItemCallback;

public class SelectionHandler implements ItemCallback {
    public final Object target;
    public final int type;

    public SelectionHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
