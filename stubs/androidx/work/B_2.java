// Stand-in for the AdColony interstitial listener (shrunk name placed in androidx.work; not WorkManager); does nothing.
package androidx.work;

public class B_2 {
    public void w(Object info) {
    }

    public void n(app.ad.AdOptions2 ad) {
    }

    public void m(app.ad.AdOptions2 ad) {
    }

    public void u(app.ad.AdOptions2 ad) {
    }
}
