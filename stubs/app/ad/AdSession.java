// Stand-in for the AdColony SDK internal AdColonyAdView request session (made-up name): its context, ad id,
// zone, size and signal.
package app.ad;

import android.content.Context;

public class AdSession {
    public final Context context;
    public String adId;
    public String zoneId;
    public AdSize2 size;
    public Object signal;

    public AdSession() {
        this(null);
    }

    public AdSession(Context context) {
        this.context = context;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSignal(Object signal) {
        this.signal = signal;
    }
}
