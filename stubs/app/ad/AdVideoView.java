// Stand-in for the AdColony video view (made-up name).
package app.ad;

public class AdVideoView {
    public boolean released;

    public void stop() {
    }
}
