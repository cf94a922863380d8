// Stand-in for com.adcolony.sdk.AdColonyAdViewActivity: no AdColony ad is ever shown here.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
    /** Closes the ad-view activity when its ad view is destroyed. */
    public void e() {
        finish();
    }
}
