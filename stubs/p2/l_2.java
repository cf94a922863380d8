// Stand-in for com.android.billingclient.api.QueryProductDetailsParams (Play Billing, shrunk name):
// the product list taken from its builder (app.ad.O_2).
package p2;

import java.util.List;

public final class l_2 {
    public final List a;

    public l_2(app.ad.O_2 builder) {
        this.a = builder.a;
    }
}
