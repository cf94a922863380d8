// Stand-in for AdColony SDK internal web view page handler: keeps links inside the view.
package app.ad;

public class PageHandler {
    private final WebPlayer player;

    public PageHandler(WebPlayer player) {
        this.player = player;
    }

    public boolean shouldOverride(String url) {
        return false;
    }

    public void onPageLoaded() {
        player.pageLoaded = true;
    }
}
