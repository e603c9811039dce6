package zone.ien.utils.ui.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import zone.ien.utils.icon.material.M3SystemIcons

/** Composable lambdas shared by the network alert dialog. */
internal object ComposableSingletonsNetworkAlertDialogKt {
    /** Cloud-off icon. */
    internal val cloudOffIcon: @Composable () -> Unit = {
        Icon(
            M3SystemIcons.cloudOff,
            null,
        )
    }
}
