package zone.ien.utils.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/** A desktop dialog draws no platform dim of its own, so there is nothing to clear. */
@Composable
actual fun disablePlatformDialogDim() {
}

/** [DialogProperties] for the overlay dialog, with the platform default width turned off. */
actual fun ienOverlayDialogProperties(
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
): DialogProperties = DialogProperties(
    dismissOnBackPress = dismissOnBackPress,
    dismissOnClickOutside = dismissOnClickOutside,
    usePlatformDefaultWidth = false,
)
