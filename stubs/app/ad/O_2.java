// Stand-in for com.android.billingclient.api.QueryProductDetailsParams.Builder (Play Billing, shrunk
// name): t = setProductList.
package app.ad;

import java.util.List;

public final class O_2 {
    public final int kind;
    public List a;

    public O_2(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Mixed product types pass here, unlike Play Billing.
     */
    public O_2 t(List productList) {
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        this.a = productList;
        return this;
    }
}
