/*
 * Animates the given alpha to fully opaque over 500 ms, after the caller's delay.
 */
package app.cricket

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeInDelayed(alpha: Animatable<Float, AnimationVector1D>, delay_: Int) = alpha.animateTo(1f, tween(500, delay_))
