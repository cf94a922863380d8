// Stand-in for com.adcolony.sdk.AdColonyInterstitialActivity: no AdColony ad is ever shown here.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
