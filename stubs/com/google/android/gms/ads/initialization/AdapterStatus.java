// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (Google Mobile Ads): the
// state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    String getDescription();

    State getInitializationState();

    int getLatency();
}
