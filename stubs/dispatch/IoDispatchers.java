// Stand-in for kotlinx.coroutines.Dispatchers (made-up name): IO is the real Dispatchers.IO.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private IoDispatchers() {
    }
}
