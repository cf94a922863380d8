// Stand-in for com.android.billingclient.api.Purchase (Play Billing; shrunk members): a = original
// JSON, b = signature, c = the parsed JSON, a() = the product ids. Nothing here ever makes one; only a
// test builds it.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    /** The product ids: "productIds", or the single "productId". */
    public ArrayList<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase && a.equals(((Purchase) other).a) && String.valueOf(b).equals(String.valueOf(((Purchase) other).b));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
