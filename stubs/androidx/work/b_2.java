// Stand-in for the WorkManager default ThreadFactory (shrunk name); hands on to the JDK's factory.
package androidx.work;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class b_2 implements ThreadFactory {
    public final boolean isTaskExecutor;

    public b_2(boolean isTaskExecutor) {
        this.isTaskExecutor = isTaskExecutor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Ignores isTaskExecutor, which WorkManager uses to pick thread names.
        return Executors.defaultThreadFactory().newThread(runnable);
    }
}
