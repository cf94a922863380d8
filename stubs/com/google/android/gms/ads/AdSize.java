// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads): width and height in dp; the
// anchored adaptive banner is the given width with a fixed 50 dp height.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Google Mobile Ads derives this height from the device screen; here it is always 50.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
