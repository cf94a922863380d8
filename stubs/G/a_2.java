// Stand-in for com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams (Play Billing,
// shrunk name): b = old purchase token, a = replacement mode, c = original external transaction id.
package G;

public final class a_2 {
    public Object b;
    public int a;
    public Object c;
}
