package zone.ien.utils.ui.interactive

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.IntSize

/**
 * Commits the 1-based star under [xPosition] in a row of [itemCount] stars spanning
 * [rowSize].width, clamped to 1..itemCount. A value that differs from [lastCommittedValue] goes to
 * [onValueChange] and its star index to [clickedIndex], with a haptic tick when [performFeedback].
 * Returns the committed value.
 */
internal fun updateRatingFromX(
    clickedIndex: (Int?) -> Unit,
    hapticFeedback: HapticFeedback,
    onValueChange: (Float) -> Unit,
    rowSize: IntSize,
    itemCount: Int,
    xPosition: Float,
    lastCommittedValue: Int,
    performFeedback: Boolean,
): Int {
    // Example: width 200, 5 stars, x 90 gives 2.25, truncated to 2, plus 1, so 3. x 200 gives 6,
    // coerced to 5. Zero width yields 1. itemCount below 1 throws.
    val value = ((xPosition / rowSize.width * itemCount).toInt() + 1).coerceIn(1, itemCount)
    // An unchanged value fires nothing, so dragging within one star calls back only once.
    if (value != lastCommittedValue) {
        if (performFeedback) hapticFeedback.performHapticFeedback(HapticFeedbackType.SegmentTick)
        onValueChange(value.toFloat())
        clickedIndex(value - 1)
    }
    return value
}
