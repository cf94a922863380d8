/*
 * Wraps the Google Mobile Ads interstitial for an activity. The constructor starts the SDK and the
 * first request. loadInterstitial issues a request only when no ad is held and none is pending,
 * and showInterstitial attaches FullScreenCallback and shows the held ad on this activity. The ad
 * and its flags are static, so one request serves every AdManager instance and a value written
 * through any instance is seen by all. isNetworkAvailable is a standalone check of the active
 * network.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

/**
 * The game's interstitial ads: initialises the ads SDK, requests one interstitial and shows it at
 * the end of a leg or match. The load state is static, so every AdManager shares it. For a
 * subscriber nothing is initialised or requested.
 */
public final class AdManager {
    public static final String INTERSTITIAL_AD_UNIT_ID = "dartcounter-interstitial";
    public static InterstitialAd interstitialAd;
    public static boolean interstitialAdLoaded;
    public static boolean interstitialAdLoading;
    public static boolean interstitialAdFailedToLoad;

    public final String tag = "AdManager";
    public final Activity activity;
    public final Context context;
    public final MainViewModel viewModel;
    public final boolean subscriptionActive;
    public final FirebaseAnalytics analytics;

    public AdManager(Activity activity, MainViewModel viewModel, boolean subscriptionActive) {
        this.activity = activity;
        this.context = activity;
        this.viewModel = viewModel;
        this.subscriptionActive = subscriptionActive;
        this.analytics = AnalyticsHolder.getAnalytics();
        if (!subscriptionActive) {
            MobileAds.initialize(context, new AdsInitCallback(this, 0));
            loadInterstitial();
        }
    }

    /** Requests an interstitial unless one is held or already on its way. */
    public final void loadInterstitial() {
        // While an ad is held or interstitialAdLoading stays true, calls return at once, so
        // repeated calls never stack requests.
        if (interstitialAd != null || interstitialAdLoading) {
            return;
        }
        interstitialAdLoading = true;
        Log.d(tag, "loading interstitial");
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }

    /**
     * Shows the loaded interstitial. Without one (already shown) it reports closed at once, as a
     * failure to show does, so a screen waiting for the ad goes on.
     */
    public final void showInterstitial() {
        // Read once into a local, so the check and the show use the same ad even if the static
        // field changes.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            Log.d(tag, "no interstitial to show");
            ((MutableLiveData) viewModel.lazyTwo.getValue()).postValue(Boolean.TRUE);
            return;
        }
        // The callback is attached before show, so it receives the events of this showing.
        ad.setFullScreenContentCallback(new FullScreenCallback(this));
        ad.show(activity);
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // True only for an active network that declares internet capability; this does not test
        // that a server can be reached.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
