/*
 * Receives the Audience Network initialization result and logs its message under a fixed tag,
 * keeping no state between calls.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import kotlin.jvm.internal.Intrinsics;

public final class AdsNetworkInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Intrinsics.checkNotNullParameter(initResult, "result");
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }
}
