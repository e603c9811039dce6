/*
 * Builds a CustomNavigationBarColors in which every color has a default, so callers override only
 * the colors they need.
 */
package zone.ien.utils.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zone.ien.utils.ui.foundation.IenTheme

object CustomNavigationBarDefaults {
    /**
     * The defaults read IenTheme.colors, so this can only be called from composable code. Selected
     * icon and text use the brand color over the surface background. Unselected ones are white at
     * 72% opacity over the brand container.
     */
    @Composable
    fun colors(
        containerColor: Color = IenTheme.colors.brand,
        selectedItemBackgroundColor: Color = IenTheme.colors.surface,
        selectedIconColor: Color = IenTheme.colors.brand,
        selectedTextColor: Color = IenTheme.colors.brand,
        unselectedIconColor: Color = Color.White.copy(alpha = 0.72f),
        unselectedTextColor: Color = Color.White.copy(alpha = 0.72f),
    ): CustomNavigationBarColors = CustomNavigationBarColors(
        containerColor = containerColor,
        selectedItemBackgroundColor = selectedItemBackgroundColor,
        selectedIconColor = selectedIconColor,
        selectedTextColor = selectedTextColor,
        unselectedIconColor = unselectedIconColor,
        unselectedTextColor = unselectedTextColor,
    )
}
