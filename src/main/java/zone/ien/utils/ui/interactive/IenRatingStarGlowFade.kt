/*
 * Fades a star's glow alpha from its current value to 0 over 260 ms with the given easing,
 * packaged as a suspending function value.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class IenRatingStarGlowFade(
    private val glowAlpha: Animatable<Float, AnimationVector1D>,
    private val motionEasing: Easing,
) : suspend (CoroutineScope) -> Unit {
    /**
     * animateTo suspends until the fade ends; if cancelled, the alpha stays where it stopped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        glowAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 260,
                easing = motionEasing,
            ),
        )
    }
}
