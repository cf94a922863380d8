// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (shrunk name); extends the real class.
package t5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

public class h_2 extends CancellableContinuationImpl {
    public final CoroutineContext E;

    public h_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
        E = getContext();
    }

    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }
}
