/*
 * Applies one drag delta to the sheet offset, snapping without animation.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class IenBottomSheetDragStep(
    private val dragOffsetY: Animatable<Float, AnimationVector1D>,
    private val dragAmount: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is clamped at zero so the sheet never rises above its resting place: an
        // offset of 10 plus a delta of -30 gives 0.
        dragOffsetY.snapTo((dragOffsetY.value + dragAmount).coerceAtLeast(0f))
    }
}
