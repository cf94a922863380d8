// Stand-in for AdColony SDK internal controller heartbeat monitor.
package app.ad;

public class HeartbeatMonitor {
    public Object pendingCheck;
    public Object lastReply;
    public Object task;

    public void stop() {
    }
}
