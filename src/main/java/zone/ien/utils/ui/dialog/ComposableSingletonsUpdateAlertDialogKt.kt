package zone.ien.utils.ui.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import zone.ien.utils.icon.material.M3SystemIcons

/** Composable lambdas shared by the update alert dialog. */
internal object ComposableSingletonsUpdateAlertDialogKt {
    /** Update icon. */
    internal val updateIcon: @Composable () -> Unit = {
        Icon(
            M3SystemIcons.update,
            null,
        )
    }
}
