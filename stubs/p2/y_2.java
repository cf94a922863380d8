// Stand-in for the Play Billing library's internal broadcast manager (shrunk name): a = context,
// b = the purchases-updated listener, d/e = its receivers.
package p2;

import android.content.Context;

public final class y_2 {
    public final Context a;
    public final j_2 b;
    public final x_2 d = new x_2();
    public final x_2 e = new x_2();

    public y_2(Context context, j_2 listener) {
        this.a = context;
        this.b = listener;
    }
}
