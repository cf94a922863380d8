// Stand-in for a merged "resume" lambda (shrunk name): holds the continuation and the kind; kind 7
// is awaitClose's close handler, which resumes the waiting continuation.
package androidx.work;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1<Object, Unit> {
    public final Object continuation;
    public final int kind;

    public l_2(Object continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object cause) {
        if (kind == 7) {
            ((Continuation) continuation).resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
