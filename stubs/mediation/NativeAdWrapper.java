// Stand-in for the Meta Audience Network mediation native ad: its listener.
package mediation;

public class NativeAdWrapper {
    public Listener listener;

    public interface Listener {
        void onVideoComplete();
    }
}
