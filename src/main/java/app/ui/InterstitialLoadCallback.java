/*
 * Records the result of an interstitial load in AdManager's static fields and mirrors it into the
 * view model. After either callback, loading is false and exactly one of loaded and failedToLoad
 * is true. interstitialLoaded and interstitialFailed then receive the matching pair of booleans,
 * so observers see the same outcome.
 */
package app.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager outer;

    public InterstitialLoadCallback(AdManager adManager) {
        this.outer = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        AdManager adManager = this.outer;
        Log.d(adManager.tag, "onAdFailedToLoad()");
        Log.d(adManager.tag, loadAdError.getMessage());
        AdManager.interstitialAd = null;
        AdManager.interstitialAdLoaded = false;
        AdManager.interstitialAdLoading = false;
        // postValue hands values to the main thread later, so observers can see these values after
        // this method has returned.
        AdManager.interstitialAdFailedToLoad = true;
        ((MutableLiveData) adManager.viewModel.interstitialLoaded.getValue()).postValue(Boolean.FALSE);
        ((MutableLiveData) adManager.viewModel.interstitialFailed.getValue()).postValue(Boolean.TRUE);
        // This logs the flag after it has been set, so it always prints true here.
        Log.d(adManager.tag, "onAdFailedToLoad() interstitialAdFailedToLoad: " + AdManager.interstitialAdFailedToLoad);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AdManager adManager = this.outer;
        Log.d(adManager.tag, "Ad was loaded.");
        // The ad is stored statically so it can be shown later; FullScreenCallback clears it again
        // once it is shown, dismissed or fails to show.
        AdManager.interstitialAd = interstitialAd;
        AdManager.interstitialAdLoading = false;
        AdManager.interstitialAdLoaded = true;
        AdManager.interstitialAdFailedToLoad = false;
        MainViewModel mainViewModel = adManager.viewModel;
        ((MutableLiveData) mainViewModel.interstitialLoaded.getValue()).postValue(Boolean.TRUE);
        ((MutableLiveData) mainViewModel.interstitialFailed.getValue()).postValue(Boolean.FALSE);
    }
}
