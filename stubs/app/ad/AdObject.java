// Stand-in for the AdColony ad view session (made-up name).
package app.ad;

public class AdObject {
    public String id;
    public Object slot;
    public AdObjectListener listener;
}
