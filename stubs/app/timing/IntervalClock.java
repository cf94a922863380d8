// Stand-in for the AdColony heartbeat timer (made-up name): the delay until the next heartbeat.
package app.timing;

public class IntervalClock {
    private final long intervalMillis;

    public IntervalClock(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public long elapsedMillis() {
        return intervalMillis;
    }
}
