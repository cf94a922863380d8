// Stand-in for kotlinx.coroutines.DefaultDelay (shrunk name); hands on to the real DefaultExecutor.
package t5;

import kotlinx.coroutines.DefaultExecutor;

public final class B_2 {
    public static final E_2 a = (timeMillis, continuation) -> DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
}
