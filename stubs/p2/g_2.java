// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing, shrunk name): c = product id,
// d = type, b = JSON, f/g = tokens, h = subscription offers, a() = one-time offer. The stand-in store has
// no products, so none is ever made here.
package p2;

import java.util.List;

import org.json.JSONObject;

/**
 * Fields are set directly here; Play Billing's ProductDetails parses them from the JSON given to
 * its constructor.
 */
public class g_2 {
    public JSONObject b;
    public String c;
    public String d;
    public String f;
    public String g;
    public List<OfferDetails> h;
    public OneTimeOffer oneTimeOffer;

    public OneTimeOffer a() {
        return oneTimeOffer;
    }

    /** A subscription offer: a = base plan id, b = offer id, c = offer token, d = tags. */
    public static class OfferDetails {
        public String a;
        public String b;
        public String c;
        public List<String> d;
    }

    /** The one-time purchase offer: a = offer token. */
    public static class OneTimeOffer {
        public String a;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', productType='" + d + "'}";
    }
}
