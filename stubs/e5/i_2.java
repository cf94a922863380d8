// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk name): a = create,
// p = invokeSuspend. Extends the real class.
package e5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Object value, Continuation completion);

    public abstract Object p(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}
