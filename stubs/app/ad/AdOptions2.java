// Stand-in for the AdColony interstitial (made-up name): its listener.
package app.ad;

public class AdOptions2 {
    public androidx.work.B_2 handle;
}
