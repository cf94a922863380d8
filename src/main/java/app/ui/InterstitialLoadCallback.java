package app.ui;

import android.util.Log;

import androidx.lifecycle.I_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;


/**
 * Interstitial load result handler. Its state lives in static AdManager fields, so every AdManager
 * instance shares it.
 */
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
        // After a failure no ad is held and loading is over. Loaded and failed are set to opposite
        // values, and the view model gets the same pair.
        AdManager.interstitialAd = null;
        AdManager.interstitialAdLoaded = false;
        AdManager.interstitialAdLoading = false;
        AdManager.interstitialAdFailedToLoad = true;
        ((I_2) adManager.viewModel.interstitialLoaded.getValue()).h(Boolean.FALSE);
        ((I_2) adManager.viewModel.interstitialFailed.getValue()).h(Boolean.TRUE);
        Log.d(adManager.tag, "onAdFailedToLoad() interstitialAdFailedToLoad: " + AdManager.interstitialAdFailedToLoad);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AdManager adManager = this.outer;
        Log.d(adManager.tag, "Ad was loaded.");
        // Mirrors the failure path. The new ad replaces any earlier one, and all four flags end in
        // the opposite loaded/failed pair.
        AdManager.interstitialAd = interstitialAd;
        AdManager.interstitialAdLoading = false;
        AdManager.interstitialAdLoaded = true;
        AdManager.interstitialAdFailedToLoad = false;
        MainViewModel mainViewModel = adManager.viewModel;
        ((I_2) mainViewModel.interstitialLoaded.getValue()).h(Boolean.TRUE);
        ((I_2) mainViewModel.interstitialFailed.getValue()).h(Boolean.FALSE);
    }
}
