// Stand-in for the UMP consent SDK's internal thread utilities under a made-up name (the same role
// as U2.y_2).
package consent;

import android.os.Handler;

public final class ConsentUtil {
    public static final Handler mainHandler = U2.y_2.a;

    private ConsentUtil() {
    }
}
