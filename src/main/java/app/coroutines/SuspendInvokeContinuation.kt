package app.coroutines

import kotlinx.coroutines.CoroutineScope

// Block that runs the session's action with the session itself as argument.
internal fun MatchSession.SuspendInvokeContinuation(): suspend CoroutineScope.() -> Unit = {
	action(this@SuspendInvokeContinuation)
}
