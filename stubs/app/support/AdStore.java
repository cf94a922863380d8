// Stand-in for the AdColony SDK internal ad store under another made-up name (extends n.AdStore): the ad sessions
// by id, empty here.
package app.support;

public class AdStore extends n.AdStore {
    public void unregister(Object slot) {
    }
}
