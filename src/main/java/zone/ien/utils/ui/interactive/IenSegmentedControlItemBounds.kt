/*
 * File-private horizontal extent of one segment: its left edge and width, both in Dp.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.ui.unit.Dp

private data class IenSegmentedControlItemBounds(
    val left: Dp,
    val width: Dp,
)
