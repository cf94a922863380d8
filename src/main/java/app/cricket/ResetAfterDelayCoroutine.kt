package app.cricket

suspend fun resetAfterDelay(scope: kotlinx.coroutines.CoroutineScope, vm: CricketViewModel) {
    // The same 2000L is passed in advanceTurn before the turn passes.
    q2.a_2.E(2000L)
    P2.h_2.r(scope, null, 0, ResetPendingAction(vm, null), 3)
}
