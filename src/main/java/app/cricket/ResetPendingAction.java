package app.cricket;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Coroutine block that clears the error message.
 */
public final class ResetPendingAction extends e5.i_2 implements Function2<Object, Object, Object> {
    public final CricketViewModel $viewModel;

    public ResetPendingAction(CricketViewModel cricketViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cricketViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetPendingAction(this.$viewModel, continuation);
    }

    @Override // e5.i_2
    public final Object p(Object obj) {
        q2.a_2.f0(obj);
        this.$viewModel.errorMessage.setValue(null);
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Entry point with the scope and continuation; the body runs with the unit value.
        return ((ResetPendingAction) a((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(Unit.INSTANCE);
    }
}
