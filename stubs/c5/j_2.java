// Stand-in for kotlin.coroutines.CoroutineContext (shrunk name): t = get. Extends the real interface.
package c5;

import kotlin.coroutines.CoroutineContext;

public interface j_2 extends CoroutineContext {
    default Object t(Object key) {
        return get((CoroutineContext.Key) key);
    }
}
