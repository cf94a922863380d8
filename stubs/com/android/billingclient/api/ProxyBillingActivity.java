// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Play Billing): there is no store, so
// it closes at once and no purchase is made.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("ProxyBillingActivity", "No store here; the purchase flow ends without a purchase.");
        // Play Billing reports the purchase flow's outcome; nothing is reported here.
        finish();
    }
}
