// Stand-in for androidx.core ViewCompat's static view map (made-up name).
package app.compat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
