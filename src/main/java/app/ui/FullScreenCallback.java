/*
 * Reacts to the full-screen lifecycle of an interstitial shown through an AdManager. Every event
 * clears the static AdManager.interstitialAd, so a shown ad is not reused and a new one has to be
 * loaded. Dismissal and a failure to show both post true to the view model's lazyTwo value;
 * dismissal and a successful show each log an analytics event.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdManager outer;

    public FullScreenCallback(AdManager adManager) {
        this.outer = adManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager adManager = this.outer;
        Log.d(adManager.tag, "Ad was dismissed.");
        AdManager.interstitialAd = null;
        MainViewModel mainViewModel = adManager.viewModel;
        ((MutableLiveData) mainViewModel.lazyTwo.getValue()).postValue(Boolean.TRUE);
        adManager.analytics.logEvent("adManager_ad_dismissed", new Bundle());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdManager adManager = this.outer;
        Log.d(adManager.tag, "Ad failed to show.");
        AdManager.interstitialAd = null;
        ((MutableLiveData) adManager.viewModel.lazyTwo.getValue()).postValue(Boolean.TRUE);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdManager adManager = this.outer;
        Log.d(adManager.tag, "Ad showed fullscreen content.");
        // The ad is cleared as soon as it shows, so the reference is already null when dismissal
        // arrives.
        AdManager.interstitialAd = null;
        adManager.analytics.logEvent("adManager_ad_showed_content", new Bundle());
    }
}
