/*
 * Places a tooltip popup for Compose's popup system. It centres the popup on the anchor and keeps
 * it inside the window, allowing for the overscan margin around the visible body. It then stacks
 * the popup above or below the anchor according to the placement. On each calculation it reports,
 * through a callback, where the arrow should sit as a fraction of the body width.
 */
package zone.ien.utils.ui.screen

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

class IenTooltipPositionProvider(
    private val placement: IenTooltipPlacement,
    private val offset: Dp,
    private val density: Density,
    private val onArrowRatioCalculated: (Float) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        var x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        // The popup content extends past its visible body on each side (shadow/tail area).
        val shadowOverscanPx = with(density) { 32.dp.toPx() }
        val offsetPx = with(density) { offset.toPx() }.toInt()
        val safePaddingPx = with(density) { 16.dp.toPx() }
        // The 32 dp overscan may hang off-screen, but the body keeps 16 dp of padding; at density
        // 1 on a 1080 px window this gives x in [-16, 1064 - width].
        x = x.coerceIn(
            minimumValue = (-shadowOverscanPx + safePaddingPx).toInt(),
            maximumValue = (
                windowSize.width - popupContentSize.width + shadowOverscanPx -
                    safePaddingPx
                ).toInt()
        )
        val y = when (placement) {
            IenTooltipPlacement.Top -> {
                // Overscan hangs below the body, so adding it back leaves the visible body exactly
                // offset px above the anchor; Bottom mirrors this.
                anchorBounds.top - popupContentSize.height + shadowOverscanPx.toInt() -
                    offsetPx
            }
            IenTooltipPlacement.Bottom -> {
                anchorBounds.bottom - shadowOverscanPx.toInt() + offsetPx
            }
        }

        val anchorCenterX = anchorBounds.left + (anchorBounds.width / 2f)
        val relativeAnchorCenterX = anchorCenterX - x
        val bodyWidth = popupContentSize.width - (2 * shadowOverscanPx)
        val arrowOffsetInBody = relativeAnchorCenterX - shadowOverscanPx

        // Gives the anchor centre's position along the body. For example, a body of 200 px with an
        // offset of 10 px gives 0.05, which is clamped to 0.12 so the arrow keeps clear of the
        // corners.
        val ratio = if (bodyWidth > 0) {
            (arrowOffsetInBody / bodyWidth).coerceIn(0.12f, 0.88f)
        } else {
            0.5f
        }
        // The callback fires during every position calculation, not only when the ratio changes.
        onArrowRatioCalculated(ratio)

        return IntOffset(x, y)
    }
}
