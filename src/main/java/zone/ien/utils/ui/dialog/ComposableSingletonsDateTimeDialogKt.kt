package zone.ien.utils.ui.dialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.ok
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenText

/** Composable lambdas shared by the date and time dialog. */
internal object ComposableSingletonsDateTimeDialogKt {
    /** Text showing the OK label. */
    internal val okText: @Composable () -> Unit =
        { IenText(stringResource(Res.string.ok)) }

    /** Icon for the animated image vector, tinted with the primary text color. */
    internal val animatedIcon: @Composable AnimatedContentScope.(ImageVector) -> Unit =
        { Icon(imageVector = it, contentDescription = "", tint = IenTheme.colors.textPrimary) }

    /** Text showing the OK label. */
    internal val okText2: @Composable () -> Unit =
        { IenText(stringResource(Res.string.ok)) }
}
