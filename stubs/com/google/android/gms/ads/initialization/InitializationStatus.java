// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads):
// no mediation adapters here, so the status map is empty.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return "InitializationStatus(no adapters)";
    }
}
