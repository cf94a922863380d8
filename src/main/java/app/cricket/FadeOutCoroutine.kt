/*
 * Animates the given alpha to fully transparent over 500 ms, after the caller's delay.
 */
package app.cricket

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeOut(alpha: Animatable<Float, AnimationVector1D>, delay_: Int) {
    alpha.animateTo(0f, tween(500, delay_))
}
