package zone.ien.utils.ui.utils

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

/**
 * Applies the extra modifier only when condition is true; otherwise the receiver is returned
 * unchanged, so the chain stays intact either way.
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
): Modifier {
    return if (condition) {
        then(Modifier.modifier())
    } else {
        this
    }
}

// Reports the pressed state as soon as a pointer goes down, and again when it is lifted or cancelled.
fun Modifier.instantPress(
    enabled: Boolean = true,
    onPressedChange: (Boolean) -> Unit
): Modifier {
    // When disabled, no pointerInput is attached at all. Keying on enabled restarts the gesture
    // loop if the flag changes.
    return if (!enabled) this else pointerInput(enabled) {
        awaitEachGesture {
            // requireUnconsumed = false makes the press register even if a child or sibling
            // already consumed the down event.
            awaitFirstDown(requireUnconsumed = false)
            onPressedChange(true)
            waitForUpOrCancellation()
            onPressedChange(false)
        }
    }
}

/**
 * Animates size changes of the content like animateContentSize, without clipping it to the
 * animated bounds.
 */
expect fun Modifier.animateContentSizeWithoutClipping(
    animationSpec: FiniteAnimationSpec<IntSize> = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntSize.VisibilityThreshold,
    ),
    finishedListener: ((initialValue: IntSize, targetValue: IntSize) -> Unit)? = null,
): Modifier

/** Set the Status Bar style, this may have different implementations are a platform level. */
@Composable
expect fun setStatusBarStyle(isDarkTheme: Boolean): Boolean
