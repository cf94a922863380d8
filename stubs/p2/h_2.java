// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Play Billing, shrunk name):
// d = onProductDetailsResponse.
package p2;

import java.util.List;

public interface h_2 {
    void d(d_2 billingResult, List productDetailsList);
}
