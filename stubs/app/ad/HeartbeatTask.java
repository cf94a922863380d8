// Stand-in for the AdColony controller heartbeat holder (made-up name): the heartbeat monitor that the
// heartbeat check (BridgeTask's default kind) receives, with the next scheduled heartbeat check.
package app.ad;

public class HeartbeatTask extends HeartbeatMonitor {
    public Runnable pending;
}
