// Stand-in for androidx.compose.animation.core tween (shrunk name): i(duration[, delay]).
package x

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

object e_2 {
    @JvmStatic
    fun i(durationMillis: Int, delayMillis: Int = 0): AnimationSpec<Float> = tween(durationMillis, delayMillis)
}
