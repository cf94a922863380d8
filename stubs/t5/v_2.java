// Stand-in for kotlinx.coroutines context keys (shrunk name): A = CoroutineExceptionHandler.Key,
// B = Job.Key. Hands on to the real keys.
package t5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

public final class v_2 {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> A = CoroutineExceptionHandler.Key;
    public static final CoroutineContext.Key<Job> B = Job.Key;
}
