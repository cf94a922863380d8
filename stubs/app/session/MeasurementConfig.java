// Stand-in for the Firebase measurement configuration (made-up name): collection counts as enabled,
// and only writes to the log.
package app.session;

public class MeasurementConfig {
    public boolean isEnabled() {
        return true;
    }
}
