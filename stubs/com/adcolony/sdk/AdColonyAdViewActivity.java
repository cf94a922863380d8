// Stand-in for com.adcolony.sdk.AdColonyAdViewActivity (AdColony): the full-screen banner activity;
// no AdColony ad is ever shown here. e() closes it.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
    public void e() {
        finish();
    }
}
