// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (shrunk name); extends the real interface.
package t5;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface w_2 extends CoroutineExceptionHandler {
}
