package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listens for banner ad events.
 * <p>
 * This class does nothing other than log the event occurrences.
 */
public final class BannerAdLogger extends AdListener {
    /**
     * Only failures, overlay opens, impressions and loads are logged. Clicks and closes produce no
     * log line.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("GameActivity", "banner ad failed to load: " + adError);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
        Log.d("GameActivity", "banner ad overlay opened");
    }

    @Override
    public void onAdImpression() {
        Log.d("GameActivity", "banner ad impression");
    }

    @Override
    public void onAdLoaded() {
        Log.d("GameActivity", "banner ad loaded");
    }
}
