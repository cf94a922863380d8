// Stand-in for the Firebase measurement lifecycle tracker (made-up name): its service host.
package app.partner;

public class LifecycleTracker {
    /** the measurement host (a MeasurementHost) */
    public final Object host;

    public LifecycleTracker(Object host) {
        this.host = host;
    }
}
