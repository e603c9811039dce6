package zone.ien.utils.ui.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import zone.ien.utils.icon.material.M3SystemIcons

/** Composable lambdas shared by the save alert dialog. */
internal object ComposableSingletonsSaveAlertDialogKt {
    /** Save icon. */
    internal val saveIcon: @Composable () -> Unit = {
        Icon(
            M3SystemIcons.save,
            null,
        )
    }
}
