// Stand-in for the AdMob AdColony adapter signal collector: its callbacks.
package signals;

public class SignalCollector {
    public Object callbacks;

    public void onFailure() {
    }
}
