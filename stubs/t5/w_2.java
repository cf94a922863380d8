// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (shrunk name): B = handleException.
package t5;

import kotlin.coroutines.CoroutineContext;

public interface w_2 {
    void B(CoroutineContext context, Throwable exception);
}
