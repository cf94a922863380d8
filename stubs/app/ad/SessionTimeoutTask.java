// Stand-in for AdColony SDK internal request timeout runnable; drops the timed-out session.
package app.ad;

public class SessionTimeoutTask implements Runnable {
    private final store.AdStore store;
    private final String id;

    public SessionTimeoutTask(store.AdStore store, String id, String zoneId, long timeout, int kind) {
        this.store = store;
        this.id = id;
    }

    @Override
    public void run() {
        store.sessions.remove(id);
        store.timeouts.remove(id);
    }
}
