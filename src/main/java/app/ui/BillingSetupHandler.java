/*
 * Listens for the end of BillingManager's connection setup. When billingResult.b() is 0 it queries
 * the product details and then the purchases, in that order. Any other value gets only the log
 * line, which writes out b() and C.
 */
package app.ui;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;

/**
 * Setup listener of BillingManager's connection: once billing is set up it asks for the products and
 * the purchases. Any other result is only logged, so a missing store does not retry in a loop.
 */
public final class BillingSetupHandler implements BillingClientStateListener {
    public final BillingManager billingManager;

    public BillingSetupHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void a(p2.d_2 billingResult) {
        String tag = billingManager.logTag;
        Log.d(tag, "onBillingSetupFinished: " + billingResult.b() + " " + billingResult.C);
        if (billingResult.b() == 0) {
            billingManager.queryProductDetails2();
            billingManager.queryPurchases();
        }
    }
}
