/*
 * Puts a purchase with an invented signature into the static p2.a_2.testPurchases map and checks
 * that SubscriptionsPromotionActivity discards it. Afterwards there must be no active
 * subscription, no kept purchases, a stored flag of false, and the offer shown as not bought. The
 * @After method empties the map so the purchase cannot reach other tests.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsPromotionActivityTest {

    @After
    public void emptyTheStore() {
        p2.a_2.testPurchases.clear();
    }

    @Test
    public void purchaseWithoutValidSignatureIsRefusedAndBuyingEndsUnpaid() throws Exception {
        Purchase forged = new Purchase("{\"productId\":\"darts_counter_plus_599_y\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":true}", "c2lnbmF0dXJl");
        // The purchase is filed under the subs product type.
        p2.a_2.testPurchases.put("subs", Collections.singletonList(forged));

        SubscriptionsPromotionActivity offer = Robolectric.buildActivity(SubscriptionsPromotionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(offer.promotionHelper.subscriptionActive);
        assertTrue(offer.promotionHelper.purchases.isEmpty());
        // The default of true means the flag must have been written as false, not left unset.
        assertFalse(offer.getSharedPreferences("dart_counter_daten", 0).getBoolean("subscriptionActive", true));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.card1).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.txtYearlyPrice).getVisibility());
        Button buy = offer.findViewById(R.id.btnBuyAds);
        assertEquals(offer.getString(R.string.subscribe), buy.getText().toString());

        // no store: the product is never found, so the flow ends with the connection message
        buy.performClick();
        assertEquals(offer.getString(R.string.error_connecting_google_play), ShadowToast.getTextOfLatestToast());
    }
}
