package zone.ien.utils.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@Composable
actual fun disablePlatformDialogDim() {
    // The dialog window is reached through the root view's parent; for any other host the cast
    // fails and nothing changes.
    val view = LocalView.current
    // The window is changed after each successful composition, so a dim applied by the dialog
    // again on recompose is cleared.
    SideEffect {
        (view.parent as? DialogWindowProvider)?.window?.setDimAmount(0f)
    }
}

/**
 * [DialogProperties] for the overlay dialog: the platform default width and fitting the decor
 * to the system windows are both turned off.
 */
actual fun ienOverlayDialogProperties(
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
): DialogProperties = DialogProperties(
    dismissOnBackPress = dismissOnBackPress,
    dismissOnClickOutside = dismissOnClickOutside,
    usePlatformDefaultWidth = false,
    decorFitsSystemWindows = false,
)
