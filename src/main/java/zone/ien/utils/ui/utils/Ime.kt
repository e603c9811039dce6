/*
 * Reads the IME insets to judge whether the soft keyboard is visible. A modifier hides the
 * keyboard on a downward drag, but only while it is shown. The boolean from keyboardAsState fits
 * the isKeyboardVisible parameter.
 */
package zone.ien.utils.ui.utils

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * The 150 threshold is in raw pixels, not dp. A 600 px inset gives true and a 0 px inset gives
 * false.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val insets = WindowInsets.ime
    val density = LocalDensity.current
    return rememberUpdatedState(insets.getBottom(density) > 150)
}

@Composable
fun Modifier.dragToKeyboardClose(
    isKeyboardVisible: Boolean
): Modifier {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val onVerticalDrag =
        remember(isKeyboardVisible, softwareKeyboardController) {
            PointerInputEventHandler {
                // While the keyboard is hidden, no drag detection runs at all.
                if (isKeyboardVisible) {
                    // Each drag step checks its own delta, and a positive y means movement down
                    // the screen. Upward steps are ignored, and a null controller makes the hide
                    // call do nothing.
                    detectVerticalDragGestures(
                        onVerticalDrag = { change, _ ->
                            val dragAmount = change.positionChange()
                            if (dragAmount.y > 0f) softwareKeyboardController?.hide()
                        }
                    )
                }
            }
        }
    // Both keys restart the pointer-input coroutine when visibility or the handler changes.
    return pointerInput(isKeyboardVisible, onVerticalDrag)
}
