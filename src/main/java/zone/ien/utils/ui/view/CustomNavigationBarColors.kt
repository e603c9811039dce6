/*
 * Groups the container color, the selected item's background, and the icon and text colors for
 * selected and unselected navigation bar items.
 */
package zone.ien.utils.ui.view

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class CustomNavigationBarColors(
    val containerColor: Color,
    val selectedItemBackgroundColor: Color,
    val selectedIconColor: Color,
    val selectedTextColor: Color,
    val unselectedIconColor: Color,
    val unselectedTextColor: Color,
)
