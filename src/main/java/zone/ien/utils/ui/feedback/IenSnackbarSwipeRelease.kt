/*
 * Ends a snackbar swipe. Past the threshold, it animates the offset beyond the pointer area's
 * height and then dismisses the message; otherwise it animates back to zero with the same tween.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class IenSnackbarSwipeRelease(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val dismissThreshold: Float,
    private val pointerScope: PointerInputScope,
    private val exitTravelDistance: Float,
    private val normalMillis: Int,
    private val standardEasing: Easing,
    private val data: SnackbarData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Swiped past the threshold: slide the snackbar out and dismiss it, otherwise settle back.
        if (offsetY.value > dismissThreshold) {
            offsetY.animateTo(
                targetValue = pointerScope.size.height + exitTravelDistance,
                animationSpec = tween(durationMillis = normalMillis, easing = standardEasing),
            )
            // This is reached only after animateTo returns, so dismissal waits for the slide-out.
            // If the animation is interrupted and throws, dismiss is skipped.
            data.dismiss()
        } else {
            offsetY.animateTo(0f, tween(durationMillis = normalMillis, easing = standardEasing))
        }
    }
}
