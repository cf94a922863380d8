// Stand-in for the Firebase measurement "activity paused" event (made-up name).
package app.session;

import app.partner.LifecycleTracker;


public class BackgroundEvent {
    public final LifecycleTracker partner;
    public final long elapsedTime;
    public final long timestamp;

    public BackgroundEvent(LifecycleTracker partner, long elapsedTime, long timestamp) {
        this.partner = partner;
        this.elapsedTime = elapsedTime;
        this.timestamp = timestamp;
    }
}
