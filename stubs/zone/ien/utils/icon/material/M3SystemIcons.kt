// Stand-in for the icon library's Material system icons, which no registry here serves: each icon
// this library names, handed on to the matching Compose material icon.
package zone.ien.utils.icon.material

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.CloudOff
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.ArrowDropUp
import androidx.compose.ui.graphics.vector.ImageVector

object M3SystemIcons {
    val cloudOff: ImageVector get() = Icons.Outlined.CloudOff
    val save: ImageVector get() = Icons.Outlined.Save
    val update: ImageVector get() = Icons.Outlined.Update
    val delete: ImageVector get() = Icons.Outlined.Delete
    val edit: ImageVector get() = Icons.Outlined.Edit
    val check: ImageVector get() = Icons.Filled.Check
    val arrowDropUp: ImageVector get() = Icons.Rounded.ArrowDropUp
    val arrowDropDown: ImageVector get() = Icons.Rounded.ArrowDropDown
    val Cancel: ImageVector get() = Icons.Outlined.Cancel

    object Filled
}
