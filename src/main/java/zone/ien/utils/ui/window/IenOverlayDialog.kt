package zone.ien.utils.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** Clears the dim the platform draws behind a dialog window, so only the overlay's own scrim shows. */
@Composable
expect fun disablePlatformDialogDim()

/** [DialogProperties] for the overlay dialog, which sizes itself to the whole window. */
expect fun ienOverlayDialogProperties(
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
): DialogProperties

/** Sizes the overlay to the window that holds it. */
@Composable
expect fun Modifier.ienOverlayWindowSize(): Modifier
