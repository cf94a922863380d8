// Stand-in for AdColony SDK internal download result listener.
package app.ad;

public class DownloadCallback {
    public DownloadCallback(SessionState state, int kind) {
    }
}
