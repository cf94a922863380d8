// Stand-in for com.android.billingclient.api.PendingPurchasesParams (Play Billing, shrunk name):
// a = one-time products, b = prepaid plans.
package o0;

public final class a_2 {
    public boolean a;
    public boolean b;
}
