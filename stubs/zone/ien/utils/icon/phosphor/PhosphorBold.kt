// Stand-in for the icon library's Phosphor icons, which no registry here serves: the one icon this
// library names, handed on to Compose's MoreVert.
package zone.ien.utils.icon.phosphor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object PhosphorBold {
    val DotsThreeVertical: ImageVector get() = Icons.Filled.MoreVert
}
