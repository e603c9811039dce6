/*
 * Animates the snackbar's vertical offset back to zero and suspends until it arrives.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class IenSnackbarSettle(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val normalMillis: Int,
    private val standardEasing: Easing,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This uses an explicit tween with the given duration and easing, unlike the sheet settle,
        // which uses the default spec.
        offsetY.animateTo(0f, tween(durationMillis = normalMillis, easing = standardEasing))
    }
}
