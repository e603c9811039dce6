/*
 * Returns the sheet drag offset to zero with Animatable's default spec and suspends until the
 * animation ends.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class IenBottomSheetSettle(
    private val dragOffsetY: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dragOffsetY.animateTo(0f)
    }
}
