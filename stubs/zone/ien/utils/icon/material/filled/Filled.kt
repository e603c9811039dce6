// Stand-in for the icon library's filled Material icons, which no registry here serves: each icon
// this library names, handed on to the matching Compose material icon.
package zone.ien.utils.icon.material.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector
import zone.ien.utils.icon.material.M3SystemIcons

val M3SystemIcons.Filled.delete: ImageVector get() = Icons.Filled.Delete
val M3SystemIcons.Filled.edit: ImageVector get() = Icons.Filled.Edit
val M3SystemIcons.Filled.save: ImageVector get() = Icons.Filled.Save
val M3SystemIcons.Filled.schedule: ImageVector get() = Icons.Filled.Schedule
