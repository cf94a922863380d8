// Stand-in for androidx.core ViewCompat's static view map (made-up name).
package app.view;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static WeakHashMap viewMap = new WeakHashMap();

    private ViewUtils() {
    }
}
