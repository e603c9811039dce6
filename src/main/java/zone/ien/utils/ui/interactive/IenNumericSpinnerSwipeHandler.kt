/*
 * Turns a horizontal drag on the numeric spinner into a single step up or down. While the finger
 * moves, the summed drag is clamped into a shared pixel offset. On release, the unclamped sum is
 * compared with a fixed distance to choose a direction. Whether or not a step is requested, the
 * drag state is then passed to settleSpinnerNumberBox.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The Int and Boolean arguments are fixed when the handler is built, so every gesture works with
 * the number, step, bounds and flags as they were at that moment.
 */
internal class IenNumericSpinnerSwipeHandler(
    private val dragOffsetPx: MutableFloatState,
    private val swipingNumber: MutableState<Boolean>,
    private val currentNumber: Int,
    private val step: Int,
    private val canDecrease: Boolean,
    private val canIncrease: Boolean,
    private val min: Int,
    private val max: Int,
    private val number: Int?,
    private val hapticFeedback: HapticFeedback,
    private val onNumberChange: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val density: Density,
    private val shakeOffset: Animatable<Float, AnimationVector1D>,
    private val internalNumber: MutableIntState,
    private val spec: NumericSpinnerSpec,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Running sum in pixels for the current drag; start, end and cancel all reset it, so one
        // drag never carries into the next.
        var totalDrag = 0f

        // The raw sum grows without limit, but the shown offset is clamped to plus or minus
        // actionWidth: with 40dp at density 2 the limit is 80px, so a sum of 130px shows as 80px
        // while the release check still sees 130px.
        detectHorizontalDragGestures(
            onDragStart = {
                totalDrag = 0f
                dragOffsetPx.floatValue = 0f
                swipingNumber.value = true
            },
            onDragEnd = {
                // A horizontal swipe past this distance steps the number.
                val swipeThresholdPx = 24.dp.toPx()
                when {
                    // At density 2 the threshold is 48px, so a sum of -48px or less asks for
                    // currentNumber minus step with canDecrease as canApply; a sum strictly
                    // between -48 and 48 matches neither branch and only settles.
                    totalDrag <= -swipeThresholdPx -> requestSpinnerNumber(
                        min = min,
                        max = max,
                        value = currentNumber,
                        number = number,
                        hapticFeedback = hapticFeedback,
                        onNumberChange = onNumberChange,
                        coroutineScope = coroutineScope,
                        density = this@IenNumericSpinnerSwipeHandler.density,
                        shakeOffset = shakeOffset,
                        internalNumber = internalNumber,
                        nextNumber = currentNumber - step,
                        canApply = canDecrease,
                    )

                    // Mirrors the left case, asking for currentNumber plus step and passing
                    // canIncrease; landing exactly on the threshold counts.
                    totalDrag >= swipeThresholdPx -> requestSpinnerNumber(
                        min = min,
                        max = max,
                        value = currentNumber,
                        number = number,
                        hapticFeedback = hapticFeedback,
                        onNumberChange = onNumberChange,
                        coroutineScope = coroutineScope,
                        density = this@IenNumericSpinnerSwipeHandler.density,
                        shakeOffset = shakeOffset,
                        internalNumber = internalNumber,
                        nextNumber = currentNumber + step,
                        canApply = canIncrease,
                    )
                }
                totalDrag = 0f
                settleSpinnerNumberBox(dragOffsetPx, swipingNumber)
            },
            onDragCancel = {
                totalDrag = 0f
                settleSpinnerNumberBox(dragOffsetPx, swipingNumber)
            },
            onHorizontalDrag = { change, dragAmount ->
                totalDrag += dragAmount
                val maxTravelPx = spec.actionWidth.toPx()
                dragOffsetPx.floatValue = totalDrag.coerceIn(-maxTravelPx, maxTravelPx)
                change.consume()
            },
        )
    }
}
