// Stand-in for Play Billing's service connection (made-up name): the client it reports to and the
// result it delivers; there is no store here.
package app.billing;

import android.util.Log;

public class BillingFlow {
    public final Client client = new Client();
    public BillingOutcome delivered;

    public void deliverResult(BillingOutcome result) {
        this.delivered = result;
    }

    public static class Client {
        public int responseCode;
        public Object result;

        public void notifyResult(Object record) {
            Log.d("BillingClient", String.valueOf(record));
        }
    }
}
