// Stand-in for androidx.compose.animation.core.Animatable (shrunk name): b = animateTo. Hands on to
// a real Animatable.
package x

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class d_2(private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend fun b(targetValue: Float, animationSpec: AnimationSpec<Float>) {
        animatable.animateTo(targetValue, animationSpec)
    }
}
