/*
 * Tracks one press on a row of rating items and keeps the rating in step with the pointer's x
 * position. The first down updates the rating with haptic feedback, and each later move of the
 * pressed pointer updates it without. The value returned by each update is fed into the next, and
 * however the gesture ends, the pressed state is cleared and onRelease runs.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

internal class IenRatingGestureHandler(
    private val currentValue: State<Float>,
    private val itemCount: Int,
    private val onPressedChange: (Boolean) -> Unit,
    private val onRelease: () -> Unit,
    private val onClickedIndexChange: (Int?) -> Unit,
    private val hapticFeedback: HapticFeedback,
    private val onValueChange: (Float) -> Unit,
    private val rowSize: IntSize,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        try {
            // requireUnconsumed = false lets tracking start even if another handler already
            // consumed the down.
            val down = awaitFirstDown(requireUnconsumed = false)
            // For example, 3.6 with five items gives 4 and 0.2 gives 1; itemCount must be at least
            // 1, since coerceIn throws on an empty range.
            var lastCommittedValue = currentValue.value.roundToInt().coerceIn(1, itemCount)
            onPressedChange(true)
            lastCommittedValue = updateRatingFromX(
                clickedIndex = onClickedIndexChange,
                hapticFeedback = hapticFeedback,
                onValueChange = onValueChange,
                rowSize = rowSize,
                itemCount = itemCount,
                xPosition = down.position.x,
                lastCommittedValue = lastCommittedValue,
                performFeedback = true,
            )

            // Follow the pressed pointer until it is released.
            while (true) {
                val event = awaitPointerEvent()
                // Prefer the change for the pointer that went down; if the event lacks it, fall
                // back to the first change.
                val change = event.changes.firstOrNull { it.id == down.id } ?: event.changes.firstOrNull()
                if (change == null || !change.pressed) break

                lastCommittedValue = updateRatingFromX(
                    clickedIndex = onClickedIndexChange,
                    hapticFeedback = hapticFeedback,
                    onValueChange = onValueChange,
                    rowSize = rowSize,
                    itemCount = itemCount,
                    xPosition = change.position.x,
                    lastCommittedValue = lastCommittedValue,
                    performFeedback = false,
                )
                change.consume()
            }
        } finally {
            // Runs on release and also when the coroutine is cancelled, so the pressed flag does
            // not stay set.
            onPressedChange(false)
            onRelease()
        }
    }
}
