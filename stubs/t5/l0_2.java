// Stand-in for a kotlinx.coroutines context type (shrunk name); a CoroutineContext.
package t5;

import kotlin.coroutines.CoroutineContext;

public interface l0_2 extends CoroutineContext {
}
