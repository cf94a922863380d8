// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing; shrunk member):
// a = onBillingSetupFinished.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void a(p2.d_2 billingResult);
}
