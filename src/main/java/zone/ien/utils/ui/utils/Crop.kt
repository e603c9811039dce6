/*
 * Trims a fixed margin from each edge of a child by shrinking its reported size and shifting where
 * it is placed.
 */
package zone.ien.utils.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.crop(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val horizontalPx = horizontal.roundToPx()
    val verticalPx = vertical.roundToPx()
    // The size is clamped at zero, so margins wider than the child give an empty box.
    layout(
        width = (placeable.width - horizontalPx * 2).coerceAtLeast(0),
        height = (placeable.height - verticalPx * 2).coerceAtLeast(0)
    ) {
        // For example, a 100 px wide child with a 10 px horizontal margin reports a width of 80
        // and is placed at -10.
        placeable.placeRelative(-horizontalPx, -verticalPx)
    }
}
