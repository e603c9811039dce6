/*
 * Shows arbitrary content in a centred card over a translucent black scrim inside a platform
 * dialog, whose back press or outside tap calls onDismiss. The card's colour and shape come from
 * the dialog locals, with the defaults used when they are null.
 */
package zone.ien.utils.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import zone.ien.utils.ui.primitives.IenSurface
import zone.ien.utils.ui.window.disablePlatformDialogDim
import zone.ien.utils.ui.window.ienOverlayDialogProperties
import zone.ien.utils.ui.window.ienOverlayWindowSize

/**
 * While [visible], a dialog over the whole window: the library's own scrim with a centred card
 * holding [content]. Card shape, border and colour come from the dialog locals.
 */
@Composable
fun IenDialogFrame(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // While hidden no Dialog is composed, so no dialog window exists.
    if (!visible) return
    Dialog(
        onDismissRequest = onDismiss,
        properties = ienOverlayDialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
    ) {
        disablePlatformDialogDim()
        // The box fills the overlay window, draws the scrim at 32 percent black and centres the
        // card.
        Box(
            modifier = Modifier.ienOverlayWindowSize().background(Color.Black.copy(alpha = 0.32f)),
            contentAlignment = Alignment.Center,
        ) {
            // Padding comes before widthIn, so the card is at most 320 dp wide and stays at least
            // 32 dp from each edge; the caller's modifier applies inside those limits.
            IenSurface(
                modifier = Modifier.padding(32.dp).widthIn(max = 320.dp).then(modifier),
                color = LocalDialogBackgroundColor.current ?: LocalDialogProviderDefault.backgroundColor,
                shape = LocalDialogShape.current ?: LocalDialogProviderDefault.shape,
                border = LocalDialogBorder.current,
                content = content,
            )
        }
    }
}
