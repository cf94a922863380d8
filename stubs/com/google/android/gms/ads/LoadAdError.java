// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads): the error every load
// reports here, since there is no ad server (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: no ad server in this build.", "com.google.android.gms.ads");
    }
}
