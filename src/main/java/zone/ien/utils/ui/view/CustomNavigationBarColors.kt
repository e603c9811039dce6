package zone.ien.utils.ui.view

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so Compose can skip recomposing readers when an equal instance is passed; all
 * six fields are plain colors fixed at construction.
 */
@Immutable
data class CustomNavigationBarColors(
    val containerColor: androidx.compose.ui.graphics.Color,
    val selectedItemBackgroundColor: androidx.compose.ui.graphics.Color,
    val selectedIconColor: androidx.compose.ui.graphics.Color,
    val selectedTextColor: androidx.compose.ui.graphics.Color,
    val unselectedIconColor: androidx.compose.ui.graphics.Color,
    val unselectedTextColor: androidx.compose.ui.graphics.Color,
)
