// Stand-in for the AdColony background threads (made-up name).
package app.ad;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdThreads {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private AdThreads() {
    }

    public static void submit(Runnable task) {
        executor.execute(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
