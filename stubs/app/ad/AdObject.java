// Stand-in for the AdColony SDK internal AdColonyAdView / ad view session (made-up name): id, slot and listener.
package app.ad;

public class AdObject {
    public String id;
    public Object slot;
    public AdObjectListener listener;
}
