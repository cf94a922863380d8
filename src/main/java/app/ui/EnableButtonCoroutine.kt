package app.ui

import android.widget.Button
import kotlinx.coroutines.delay

suspend fun enableButtonCoroutine(duration: Long, button: Button) {
    // If the coroutine is cancelled during the delay, the button stays disabled.
    delay(duration)
    button.isEnabled = true
}
