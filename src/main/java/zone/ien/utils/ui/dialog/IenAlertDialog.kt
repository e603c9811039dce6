/*
 * Builds an alert dialog on BaseDialog from a title, an optional message and up to two buttons.
 * The visibility flag gates everything. The buttons lambda given to BaseDialog lays out a dismiss
 * and a confirm button in a column or a row. Each button goes through IenDialogButton, which maps
 * an action style to a tone and variant for IenButton.
 */
package zone.ien.utils.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.cancel
import zone.ien.utils.cmp_ui.generated.resources.ok
import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.interactive.IenButton
import zone.ien.utils.ui.interactive.IenButtonState
import zone.ien.utils.ui.interactive.IenButtonVariant
import zone.ien.utils.ui.primitives.IenText

/**
 * Alert dialog drawn through [BaseDialog], shown only while [visible]. The confirm button shows
 * when [onConfirm] is given, the dismiss button while [dismissVisible]; side by side or stacked per
 * [buttonLayout] (a null layout is side by side).
 */
@Composable
fun IenAlertDialog(
    modifier: Modifier? = Modifier,
    visible: Boolean,
    icon: (@Composable () -> Unit)? = null,
    title: String?,
    message: String?,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null,
    enabledConfirm: Boolean = true,
    dismissVisible: Boolean = true,
    dismissText: String = stringResource(Res.string.cancel),
    buttonLayout: IenDialogButtonLayout? = IenDialogButtonLayout.Horizontal,
    confirmStyle: IenDialogActionStyle = IenDialogActionStyle.Default,
) {
    // Nothing is composed while hidden, so BaseDialog is not called at all.
    if (!visible) return
    // The dismiss button always uses the Cancel style and is always enabled, whatever
    // enabledConfirm says.
    val dismissButton: @Composable (Modifier) -> Unit = { buttonModifier ->
        IenDialogButton(dismissText, onDismiss, buttonModifier, IenDialogActionStyle.Cancel, enabled = true)
    }
    // Its label is always the ok string; only its style and enabled state follow the parameters.
    val confirmButton: @Composable (Modifier) -> Unit = { buttonModifier ->
        IenDialogButton(stringResource(Res.string.ok), onConfirm ?: {}, buttonModifier, confirmStyle, enabledConfirm)
    }
    // A null modifier falls back to a plain Modifier, and a null message passes null content
    // instead of an empty text.
    BaseDialog(
        modifier = modifier ?: Modifier,
        icon = icon,
        title = title,
        content = message?.let { { IenText(it) } },
        onCancel = onDismiss,
        buttons = { rowModifier ->
            if (buttonLayout == IenDialogButtonLayout.Vertical) {
                // Stacked: every button takes the whole row modifier, so each is full width.
                Column {
                    // Confirm sits above dismiss here, the reverse of the row order.
                    if (onConfirm != null) confirmButton(rowModifier)
                    if (dismissVisible) dismissButton(rowModifier)
                }
            } else {
                // Any layout other than Vertical, null included, lands here, with dismiss on the
                // left and confirm on the right.
                Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Equal weights split the row. With both buttons each takes half, and a lone
                    // button takes the whole width; fillMaxHeight keeps both the same height.
                    if (dismissVisible) dismissButton(Modifier.weight(1f).fillMaxHeight())
                    if (onConfirm != null) confirmButton(Modifier.weight(1f).fillMaxHeight())
                }
            }
        },
    )
}

@Composable
private fun IenDialogButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    style: IenDialogActionStyle,
    enabled: Boolean,
) {
    val spec = style.buttonStyle()
    // fillMaxWidth is added after the caller's modifier, so in a weighted slot the button fills
    // that slot, and in the column it spans the row.
    IenButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        variant = spec.variant,
        tone = spec.tone,
        state = IenButtonState(enabled = enabled),
    ) {
        IenText(text)
    }
}

/**
 * Maps each action style to a tone and variant; the when has no else, so a new style needs a
 * branch here to compile.
 */
private fun IenDialogActionStyle.buttonStyle(): IenDialogButtonStyleSpec = when (this) {
    IenDialogActionStyle.Default -> IenDialogButtonStyleSpec(IenSemanticTone.Brand, IenButtonVariant.Fill)
    IenDialogActionStyle.Cancel -> IenDialogButtonStyleSpec(IenSemanticTone.Neutral, IenButtonVariant.Ghost)
    IenDialogActionStyle.Destructive -> IenDialogButtonStyleSpec(IenSemanticTone.Danger, IenButtonVariant.Fill)
}
