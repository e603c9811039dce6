/*
 * Holds a navigation bar item's left edge and width, both in Dp.
 */
package zone.ien.utils.ui.view

import androidx.compose.ui.unit.Dp

data class NavigationBarItemBounds(
    val left: Dp,
    val width: Dp,
)
