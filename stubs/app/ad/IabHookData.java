// Stand-in for AdColony SDK internal IAB hook session data.
package app.ad;

public class IabHookData {
    public int sessionType;
    public String sessionId;
}
