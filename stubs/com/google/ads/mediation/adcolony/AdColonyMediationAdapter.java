// Stand-in for com.google.ads.mediation.adcolony.AdColonyMediationAdapter (AdMob AdColony adapter):
// only the shared app options, returned as app.ad.j_2 (AdColonyAppOptions); no AdColony SDK here.
package com.google.ads.mediation.adcolony;

import app.ad.j_2;

public final class AdColonyMediationAdapter {
    private static final j_2 appOptions = new j_2();

    private AdColonyMediationAdapter() {
    }

    public static j_2 getAppOptions() {
        return appOptions;
    }
}
