package zone.ien.utils.ui.screen

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.test.Test
import kotlin.test.assertEquals

class IenTooltipPositionProviderTest {
    private fun place(placement: IenTooltipPlacement, anchor: IntRect, popup: IntSize): Pair<IntOffset, Float> {
        var ratio = -1f
        // At density 1, dp equal px. The ratio stays -1 if the arrow position is never reported.
        val offset = IenTooltipPositionProvider(placement, 4.dp, Density(1f)) { ratio = it }
            .calculatePosition(anchor, IntSize(1000, 800), LayoutDirection.Ltr, popup)
        return offset to ratio
    }

    @Test
    fun centresBelowOrAboveTheAnchor() {
        val anchor = IntRect(400, 300, 500, 340)
        // The anchor centre is 450, and minus half the 200 px width gives x = 350. The arrow sits
        // mid-body at 0.5.
        assertEquals(IntOffset(350, 340 - 32 + 4) to 0.5f, place(IenTooltipPlacement.Bottom, anchor, IntSize(200, 100)))
        assertEquals(IntOffset(350, 300 - 100 + 32 - 4), place(IenTooltipPlacement.Top, anchor, IntSize(200, 100)).first)
    }

    @Test
    fun clampsToTheWindowAndBoundsTheArrow() {
        // At the left edge the body keeps 16 dp from the window, and the arrow stops at 0.12.
        val (left, leftRatio) = place(IenTooltipPlacement.Bottom, IntRect(0, 0, 20, 20), IntSize(200, 100))
        assertEquals(-16, left.x)
        assertEquals(0.12f, leftRatio)
        val (right, rightRatio) = place(IenTooltipPlacement.Bottom, IntRect(980, 0, 1000, 20), IntSize(200, 100))
        // The right edge mirrors the left: 1000 - 200 + 16 = 816, with the arrow capped at 0.88.
        assertEquals(1000 - 200 + 16, right.x)
        assertEquals(0.88f, rightRatio)
        // A popup no wider than its overscan has no body, so the arrow sits in the middle.
        assertEquals(0.5f, place(IenTooltipPlacement.Bottom, IntRect(400, 0, 500, 20), IntSize(64, 40)).second)
    }
}
