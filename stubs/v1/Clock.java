// Stand-in for AdColony SDK internal request timeout value.
package v1;

public class Clock {
    public long millis;

    public long getMillis() {
        return millis;
    }
}
