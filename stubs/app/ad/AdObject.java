// Stand-in for AdColony SDK internal AdColonyAdView/ad object: id, slot and listener.
package app.ad;

public class AdObject {
    public String id;
    public Object slot;
    public Object listener;
}
