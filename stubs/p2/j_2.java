// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing, shrunk name).
package p2;

import java.util.List;

public interface j_2 {
    void onPurchasesUpdated(d_2 billingResult, List purchases);
}
