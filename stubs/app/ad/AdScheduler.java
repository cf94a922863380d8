// Stand-in for AdColony SDK internal ad request scheduling: no ad server here, so requests are never filled.
package app.ad;

import java.util.UUID;

public final class AdScheduler {
    public static void notifyRequestFailed(AdRequest3 request) {
    }

    public static void notifyRequestStarted(AdRequest3 request) {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        ViewUtil.postDelayed(task, delayMillis);
    }
}
