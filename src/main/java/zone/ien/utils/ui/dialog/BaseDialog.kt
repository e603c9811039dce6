/*
 * Shows a modal dialog whose shape, border and background come from composition locals, with the
 * shape and background falling back to LocalDialogProviderDefault when those locals are null.
 * Inside, a vertical column stacks an optional icon, an optional one-line title, a content area
 * and an optional button row, with fixed spacing between them. Dismiss requests are routed to
 * onCancel when it is given.
 */
package zone.ien.utils.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import zone.ien.utils.ui.foundation.IenTheme

@Composable
fun BaseDialog(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    title: String?,
    content: (@Composable () -> Unit)?,
    onCancel: (() -> Unit)?,
    buttons: (@Composable (Modifier) -> Unit)?
) {
    val dialogShape = LocalDialogShape.current ?: LocalDialogProviderDefault.shape
    val dialogBorder = LocalDialogBorder.current
    val dialogBackgroundColor = LocalDialogBackgroundColor.current ?: LocalDialogProviderDefault.backgroundColor
    // A remembered no-op lambda keeps the callback stable across recompositions; with a null
    // onCancel, back presses and outside taps do nothing, so the dialog stays open until the
    // caller stops composing it.
    val cancel = onCancel ?: remember { {} }

    Dialog(
        onDismissRequest = cancel,
        properties = DialogProperties(
            usePlatformDefaultWidth = true
        )
    ) {
        // IntrinsicSize.Min sizes the surface to its children's minimum intrinsic height rather
        // than stretching to the window.
        Surface(
            modifier = modifier.height(IntrinsicSize.Min),
            shape = dialogShape,
            color = dialogBackgroundColor,
            tonalElevation = 6.dp,
            border = dialogBorder
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (icon != null) {
                    // Icons that read LocalContentColor, such as a tinted vector, pick up the
                    // brand color here.
                    CompositionLocalProvider(
                        LocalContentColor provides IenTheme.colors.brand
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .align(Alignment.CenterHorizontally)
                        ) {
                            icon()
                        }
                    }
                }

                if (title != null) {
                    ProvideTextStyle(
                        IenTheme.typography.title2.copy(color = IenTheme.colors.textPrimary)
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .align(if (icon == null) Alignment.Start else Alignment.CenterHorizontally)
                        ) {
                            Text(
                                text = title,
                                autoSize = TextAutoSize.StepBased(maxFontSize = 24.sp),
                                maxLines = 1
                            )
                        }
                    }
                }

                // The content box is always emitted, so its 24dp bottom gap remains even when
                // content is null.
                ProvideTextStyle(
                    IenTheme.typography.body2.copy(color = IenTheme.colors.textSecondary)
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f, false)
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp)
                            .align(Alignment.Start)
                    ) {
                        content?.invoke()
                    }
                }

                if (buttons != null) {
                    // The caller must apply this modifier: full width, 16dp top gap, 40dp height,
                    // then 24dp horizontal padding inside that height.
                    buttons(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .height(40.dp)
                            .padding(horizontal = 24.dp)
                    )
                }
            }
        }
    }
}
