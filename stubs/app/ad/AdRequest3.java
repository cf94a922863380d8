// Stand-in for AdColony SDK internal AdColonyAdViewListener request: cancelled or not.
package app.ad;

public class AdRequest3 {
    public boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }
}
