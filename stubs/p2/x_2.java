// Stand-in for the Play Billing library's internal broadcast receiver (shrunk name): nothing is ever
// registered here, so b (unregister) only logs.
package p2;

import android.content.Context;
import android.util.Log;

public final class x_2 {
    public void b(Context context) {
        Log.v("BillingBroadcastManager", "Receiver not registered; nothing to unregister.");
    }
}
