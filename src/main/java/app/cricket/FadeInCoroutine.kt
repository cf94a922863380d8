package app.cricket

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * The target is 1f; 500 and the caller's delay go to tween.
 */
suspend fun fadeIn(alpha: Animatable<Float, AnimationVector1D>, delay_: Int) {
    alpha.animateTo(1f, tween(500, delay_))
}
