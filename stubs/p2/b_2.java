// Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams (Play Billing,
// shrunk name): a = product details, b = offer token, taken from the builder (j2.l_2).
package p2;

public final class b_2 {
    public final g_2 a;
    public final String b;

    public b_2(j2.l_2 builder) {
        this.a = builder.A;
        this.b = builder.B;
    }
}
