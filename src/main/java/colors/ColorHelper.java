package colors;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Tints a drawable with one colour over its own shape. */
public class ColorHelper {
    public static ColorFilter fromAttr(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static ColorFilter getColorFilter(int color) {
        return fromAttr(color);
    }

    public static ColorFilter createFilter(int color) {
        return fromAttr(color);
    }
}
