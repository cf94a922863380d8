// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Play Billing, shrunk name):
// a = onQueryPurchasesResponse.
package p2;

import java.util.List;

public interface i_2 {
    void a(d_2 billingResult, List purchases);
}
