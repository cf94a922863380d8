package app.ui

import android.widget.Button
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun enableButtonCoroutine(duration: Long, button: Button) {
    // If the coroutine is cancelled during the delay, the button stays disabled.
    delay(duration)
    button.isEnabled = true
}

/**
 * The coroutine block that StartActivity launches: it runs enableButtonCoroutine on the main
 * thread, where a view may be changed.
 */
class EnableButtonCoroutine(
    private val duration: Long,
    private val button: Button,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { enableButtonCoroutine(duration, button) }
    }
}
