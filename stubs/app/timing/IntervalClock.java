// Stand-in for the AdColony heartbeat timer (made-up name): the heartbeat timeout clock that the heartbeat
// check (BridgeTask's default kind) reads, and the delay until that check.
package app.timing;

public class IntervalClock extends timing.Clock {
    private final long intervalMillis;

    public IntervalClock(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.timeout = intervalMillis;
    }

    public long elapsedMillis() {
        return intervalMillis;
    }
}
