// Stand-in for AdColony SDK internal page-finished task of an ad web view; nothing to run here.
package app.ad;

public class AppSettings {
    public AppSettings(AdPageHandler page, int kind) {
    }

    public AppSettings(AdPageHandlerB page, int kind) {
    }

    public void execute() {
    }
}
