package zone.ien.utils.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the snackbar by one drag step, never past its resting offset of zero.
 */
internal class IenSnackbarDragStep(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val dragAmount: Float,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; the type only has to match a suspend lambda taking a
     * CoroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // snapTo jumps with no animation, so each drag event shows at once. The clamp means an
        // upward drag only pulls back to zero: at 10f with a drag of -30f the result is 0f, not
        // -20f.
        offsetY.snapTo((offsetY.value + dragAmount).coerceAtLeast(0f))
    }
}
