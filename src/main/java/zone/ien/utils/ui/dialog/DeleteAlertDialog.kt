package zone.ien.utils.ui.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.delete_dialog_content
import zone.ien.utils.cmp_ui.generated.resources.delete_dialog_title
import zone.ien.utils.icon.material.M3SystemIcons

/** Alert dialog asking to confirm a deletion, with a destructive confirm action. */
@Composable
fun IenDeleteAlertDialog(
    modifier: Modifier? = Modifier,
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    enabledConfirm: Boolean = true,
    buttonLayout: IenDialogButtonLayout? = IenDialogButtonLayout.Horizontal,
) = IenAlertDialog(
    modifier = modifier,
    visible = visible,
    icon = { Icon(M3SystemIcons.delete, null) },
    title = stringResource(Res.string.delete_dialog_title),
    message = stringResource(Res.string.delete_dialog_content),
    onDismiss = onDismiss,
    onConfirm = onConfirm,
    enabledConfirm = enabledConfirm,
    dismissVisible = true,
    buttonLayout = buttonLayout,
    confirmStyle = IenDialogActionStyle.Destructive,
)
