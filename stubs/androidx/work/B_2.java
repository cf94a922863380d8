// Stand-in for the AdColony interstitial listener (shrunk name placed in androidx.work; not WorkManager):
// its callbacks (u = expiring, w, n, m) do nothing unless overridden.
package androidx.work;

public class B_2 {
    public void w(Object info) {
    }

    public void n(app.ad.AdOptions2 ad) {
    }

    public void m(app.ad.AdOptions2 ad) {
    }

    /** called when an interstitial expires */
    public void u(app.ad.AdOptions2 ad) {
    }
}
