// Stand-in for the AdColony controller heartbeat holder (made-up name): the next scheduled heartbeat.
package app.ad;

public class HeartbeatTask {
    public Runnable pending;
}
