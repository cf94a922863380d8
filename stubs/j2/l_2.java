// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (shrunk name):
// A = product details, B = offer token.
package j2;

public class l_2 {
    public p2.g_2 A;
    public String B;
}
