// Stand-in for the AdColony interstitial listener (shrunk name, not WorkManager): its callbacks do
// nothing unless overridden.
package androidx.work;

import app.ad.AdOptions2;

public abstract class B_2 {
    /** called when an interstitial expires */
    public void u(AdOptions2 interstitial) {
    }
}
