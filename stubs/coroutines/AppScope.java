// Stand-in for kotlinx.coroutines.GlobalScope (made-up name): hands on to the real GlobalScope.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class AppScope implements CoroutineScope {
    public static final AppScope GLOBAL = new AppScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
