package app.ui;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import b5.b_2;

/**
 * Only logs the result message. Neither success nor failure changes any state.
 */
public final class AdsNetworkInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        b_2.t(initResult, "result");
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }
}
