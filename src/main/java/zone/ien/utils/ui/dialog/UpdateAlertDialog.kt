/*
 * Shows an update notice by filling a generic alert dialog with an info icon, a localized title,
 * and a message formatted with the app name. The dismiss label comes from a platform-specific
 * property, so each target supplies its own button text.
 */
package zone.ien.utils.ui.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.version_update_dialog_content
import zone.ien.utils.cmp_ui.generated.resources.version_update_dialog_title

/**
 * Each platform provides the actual getter, which is composable so that it can read string
 * resources during composition.
 */
public expect val updateAlertDismissText: String
    @Composable get

/**
 * 버전 업데이트 안내 다이얼로그
 *
 * @param appName 업데이트 유도할 앱의 이름
 * @param visible 다이얼로그 노출 여부
 * @param onDismiss 다이얼로그 닫기
 */
@Composable
public fun IenUpdateAlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    appName: String,
    onDismiss: () -> Unit
) {
    IenAlertDialog(
        modifier = modifier,
        visible = visible,
        icon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
        title = stringResource(Res.string.version_update_dialog_title),
        message = stringResource(Res.string.version_update_dialog_content, appName),
        dismissText = updateAlertDismissText,
        onDismiss = onDismiss
    )
}
