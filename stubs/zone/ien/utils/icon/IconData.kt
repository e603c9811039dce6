// Stand-in for the icon library (zone.ien.utils.icon), which no registry here serves: the icon data
// type and the ComplexIcon calls this library makes, drawn with material3 Icon so the icon takes
// LocalContentColor.
package zone.ien.utils.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

sealed interface IconData {
    data class Vector(val imageVector: ImageVector) : IconData
}

@Composable
fun ComplexIcon(icon: IconData, contentDescription: String?, modifier: Modifier = Modifier) {
    when (icon) {
        is IconData.Vector -> Icon(icon.imageVector, contentDescription, modifier)
    }
}

@Composable
@JvmName("ComplexIconOf")
fun IconData.ComplexIcon(contentDescription: String?, modifier: Modifier = Modifier) =
    ComplexIcon(this, contentDescription, modifier)
