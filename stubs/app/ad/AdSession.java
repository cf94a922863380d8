// Stand-in for the AdColony ad view (made-up name): its context and ad id.
package app.ad;

import android.content.Context;

public class AdSession {
    public final Context context;
    public String adId;

    public AdSession(Context context) {
        this.context = context;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
