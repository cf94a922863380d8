// Stand-in for AdColony SDK internal UI-thread and view helpers.
package app.ad;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public final class ViewUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public static int currentOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    public static int orientationCode(int orientation) {
        return orientation == 2 ? 1 : 0;
    }

    public static int getX(AdViewBase view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getY(AdViewBase view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
