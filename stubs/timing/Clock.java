// Stand-in for AdColony SDK internal heartbeat timeout clock.
package timing;

public class Clock {
    public long timeout;

    public long getRemaining() {
        return timeout;
    }
}
