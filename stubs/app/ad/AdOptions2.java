// Stand-in for the AdColony SDK internal AdColonyInterstitial (made-up name): session, state and listener.
package app.ad;

public class AdOptions2 {
    public int state;
    public String adSessionId;
    public String adId;
    public String zoneId;
    public String adRequestId;
    public Object info;
    public AdContainer container;
    public androidx.work.B_2 work;
    public androidx.work.B_2 handle;
}
