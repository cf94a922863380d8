/*
 * An OnGlobalLayoutListener for GameActivity whose kind picks the work; other kinds do nothing.
 * Kind 1 sets up and loads the banner AdView.
 */
package layout;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;

import app.ui.BannerAdLogger;

import de.norlevio.dartcounter.GameActivity;

/**
 * The game screen's layout listeners, merged into one class; kind tells which. Kind 1 runs once
 * the banner container has its size: it sizes the banner with computeBannerAdSize, attaches
 * BannerAdLogger and requests an ad, unless the user is a subscriber.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final String BANNER_AD_UNIT_ID = "dartcounter-banner";
    public final GameActivity activity;
    public final int kind;

    public GlobalLayoutListener(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 1:
                // Removed first, so it runs once even for a subscriber. AdView accepts its unit id
                // and size only once, so a second layout pass must not reach them.
                activity.adViewContainerBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A subscriber's banner keeps its current visibility and gets no request.
                if (activity.adManager.subscriptionActive) {
                    return;
                }
                activity.bannerAdView.setAdUnitId(BANNER_AD_UNIT_ID);
                activity.bannerAdView.setAdSize(activity.computeBannerAdSize());
                activity.bannerAdView.setAdListener(new BannerAdLogger());
                activity.bannerAdView.setVisibility(View.VISIBLE);
                activity.bannerAdView.loadAd(new AdRequest.Builder().build());
                break;

            default:
                break;
        }
    }
}
