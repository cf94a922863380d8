// Stand-in for kotlinx.coroutines.Dispatchers (made-up name): DEFAULT is Dispatchers.Default.
package coroutines;

import scheduling.BackgroundDispatcher;

public final class CoroutineDispatchers {
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher();

    private CoroutineDispatchers() {
    }
}
