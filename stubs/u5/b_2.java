// Stand-in for kotlinx.coroutines.android.AndroidExceptionPreHandler (shrunk name); hands on to the real class.
package u5;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public class b_2 extends AbstractCoroutineContextElement implements t5.w_2 {
    private final AndroidExceptionPreHandler real = new AndroidExceptionPreHandler();

    public b_2() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        real.handleException(context, exception);
    }
}
