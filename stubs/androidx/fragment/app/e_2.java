// Stand-in for an app lambda merged into a shrunk class (an AcknowledgePurchaseResponseListener): a =
// onAcknowledgePurchaseResponse, which logs the result for the purchase.
package androidx.fragment.app;

import android.util.Log;

import com.android.billingclient.api.Purchase;

public final class e_2 {
    public final Purchase purchase;
    public final int kind;
    public final Object owner;

    public e_2(Purchase purchase, int kind, Object owner) {
        this.purchase = purchase;
        this.kind = kind;
        this.owner = owner;
    }

    public void a(p2.d_2 billingResult) {
        Log.d("BillingManager", "acknowledge " + purchase + ": " + billingResult);
    }
}
