// Stand-in for kotlin.Pair (shrunk name), the same pair as stats.OmidPartner. Second merged role: Play
// Billing's BillingFlowParams.ProductDetailsParams.Builder (A = product details, B = offer token).
package j2;

import java.util.Map;

public class l_2 extends stats.OmidPartner {
    public p2.g_2 A;
    public String B;

    public l_2() {
        super(null, null);
    }

    public l_2(Map first, Map second) {
        super(first, second);
    }
}
