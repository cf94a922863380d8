/*
 * Waits two seconds, then launches a ResetPendingAction built from the view model in the given
 * scope.
 */
package app.cricket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun resetAfterDelay(scope: CoroutineScope, vm: CricketViewModel) {
    delay(2000L)
    @Suppress("UNCHECKED_CAST")
    scope.launch(block = ResetPendingAction(vm, null) as suspend CoroutineScope.() -> Unit)
}
