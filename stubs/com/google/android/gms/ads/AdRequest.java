// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): an empty request; there is
// no ad server to send it to.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Error code of a request that found no ad (no fill). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
