// Stand-in for the holder whose stored block SuspendInvokeContinuation runs (made-up name; the
// library is unknown): the block, called with the holder itself.
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MatchSession {
    public final Function1<MatchSession, Unit> action;

    public MatchSession(Function1<MatchSession, Unit> action) {
        this.action = action;
    }
}
