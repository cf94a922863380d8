/*
 * Coroutine body that clears the view model's errorMessage by setting it to null. invoke builds a
 * fresh instance through create, bound to the given continuation, and runs it at once. Since there
 * is no suspension point, the body finishes in that single call.
 */
package app.cricket;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetPendingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CricketViewModel $viewModel;

    public ResetPendingAction(CricketViewModel cricketViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cricketViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetPendingAction(this.$viewModel, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the message is cleared.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.errorMessage.setValue(null);
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPendingAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
