/*
 * Desktop entry point that opens one window inside IenRootWrapper, with two bubbles and a button
 * that raises a delete confirmation dialog.
 */
package zone.ien.utils.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import zone.ien.utils.ui.content.IenBubble
import zone.ien.utils.ui.content.IenBubbleBackground
import zone.ien.utils.ui.dialog.IenDeleteAlertDialog
import zone.ien.utils.ui.interactive.IenButton
import zone.ien.utils.ui.primitives.IenText
import zone.ien.utils.ui.wrapper.IenRootWrapper

/** The README's example: a window with a few of the library's components. */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "cmp-ui") {
        // Remembered inside the window content, so this flag lives as long as the window's
        // composition. It is the only state the button and the dialog share.
        var deleting by remember { mutableStateOf(false) }
        // The content lambda receives a modifier from the wrapper and builds its own padding on
        // top of it.
        IenRootWrapper { modifier ->
            Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                IenBubble(IenBubbleBackground.Brand) { IenText("Hello") }
                IenBubble(IenBubbleBackground.Grey) { IenText("Hi there") }
                IenButton(onClick = { deleting = true }) { IenText("Delete…") }
            }
        }
        // The dialog is composed on every pass, outside the wrapper's content, and shows or hides
        // by visible alone. Both of its callbacks only clear the flag.
        IenDeleteAlertDialog(visible = deleting, onDismiss = { deleting = false }, onConfirm = { deleting = false })
    }
}
