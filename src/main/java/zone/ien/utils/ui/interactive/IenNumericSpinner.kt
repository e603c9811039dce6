package zone.ien.utils.ui.interactive

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Measures of the numeric spinner; the number box slides at most [actionWidth] while swiped. */
data class NumericSpinnerSpec(val actionWidth: Dp)

/**
 * Applies [nextNumber] when [canApply] and it lies in min..max: a haptic tick, [onNumberChange],
 * and [internalNumber] follows. Otherwise the number box shakes through [shakeOffset].
 */
@Suppress("UNUSED_PARAMETER")
internal fun requestSpinnerNumber(
    min: Int,
    max: Int,
    value: Int,
    number: Int?,
    hapticFeedback: HapticFeedback,
    onNumberChange: (Int) -> Unit,
    coroutineScope: CoroutineScope,
    density: Density,
    shakeOffset: Animatable<Float, AnimationVector1D>,
    internalNumber: MutableIntState,
    nextNumber: Int,
    canApply: Boolean,
) {
    /**
     * The range is inclusive at both ends. If min exceeds max, every request shakes.
     */
    if (canApply && nextNumber in min..max) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.SegmentTick)
        onNumberChange(nextNumber)
        internalNumber.intValue = nextNumber
    } else {
        // 6dp at the current density, e.g. 12px at density 2.
        val shakePx = with(density) { 6.dp.toPx() }
        // A new failed request restarts the shake, since animateTo cancels the one running.
        coroutineScope.launch {
            shakeOffset.animateTo(
                targetValue = 0f,
                animationSpec = keyframes {
                    durationMillis = 240
                    // Keyframes go to +6dp at 40ms, -6dp at 100ms, +3dp at 160ms, -3dp at 200ms,
                    // and back to 0 at 240ms, a shake that halves as it settles.
                    shakePx at 40
                    -shakePx at 100
                    shakePx / 2 at 160
                    -shakePx / 2 at 200
                },
            )
        }
    }
}

/** Puts the swiped number box back at rest and ends the swipe. */
internal fun settleSpinnerNumberBox(
    dragOffsetPx: MutableFloatState,
    swipingNumber: MutableState<Boolean>,
) {
    // No animation, so the box jumps back to zero.
    dragOffsetPx.floatValue = 0f
    swipingNumber.value = false
}
