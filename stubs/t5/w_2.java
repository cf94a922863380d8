// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (shrunk name); extends the real interface.
// B = handleException.
package t5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface w_2 extends CoroutineExceptionHandler {
    default void B(CoroutineContext context, Throwable exception) {
        handleException(context, exception);
    }
}
