package app.cricket

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun flash(alpha: Animatable<Float, AnimationVector1D>) {
    // Like fadeIn, but no delay is passed to tween.
    alpha.animateTo(1f, tween(500))
}
