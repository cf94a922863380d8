// Stand-in for androidx.core.os.HandlerCompat API 28 helper (shrunk name); hands on to Handler.createAsync.
package o;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}
