// Stand-in for AdColony SDK internal screen size helper.
package app.ad;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class DisplayUtil {
    public static Rect getScreenRect() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public static Rect getRealScreenRect() {
        return getScreenRect();
    }
}
