// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): events of
// a shown full-screen ad, all no-ops unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
