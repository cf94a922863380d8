// Stand-in for AdColony SDK internal AdColonyAdView request session: zone, size and signal.
package app.ad;

public class AdSession {
    public String zoneId;
    public AdSize2 size;
    public Object signal;

    public void setSignal(Object signal) {
        this.signal = signal;
    }
}
