// Stand-in for the UMP consent SDK's internal thread utilities (shrunk name): the main handler.
package U2;

import android.os.Handler;
import android.os.Looper;

public final class y_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private y_2() {
    }
}
