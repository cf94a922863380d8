// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads): holds the
// test device ids; no ad server reads them.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            // A null list throws here, while Google Mobile Ads takes null to clear the ids.
            testDeviceIds = new ArrayList<>(ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
