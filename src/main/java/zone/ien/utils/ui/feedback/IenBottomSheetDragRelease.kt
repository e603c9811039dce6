/*
 * Ends a sheet drag gesture as a suspend function that takes a coroutine scope. It reads the
 * current drag offset and either dismisses the sheet or springs it back to zero.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IenBottomSheetDragRelease(
    private val pointerScope: PointerInputScope,
    private val dragOffsetY: Animatable<Float, AnimationVector1D>,
    private val thresholdPx: Float,
    private val state: IenBottomSheetState,
    private val normalMillis: Int,
    private val standardEasing: Easing,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sheetHeight = pointerScope.size.height.toFloat()

        // Dragged past the threshold: slide the sheet out and hide it, otherwise settle back.
        if (dragOffsetY.value > thresholdPx) {
            // This runs in its own coroutine, so state.hide() is called right away rather than
            // after the slide ends. With a threshold of 200 px, an offset of 250 slides to the
            // measured height.
            scope.launch { dragOffsetY.animateTo(sheetHeight, tween(durationMillis = normalMillis, easing = standardEasing)) }
            state.hide()
        } else {
            dragOffsetY.animateTo(0f)
        }
    }
}
