/*
 * Wraps any content in a hover tooltip. A pointer-input loop on the outer box flips a visibility
 * flag, and while the flag is set a Popup is composed next to the content. Placement is handed to
 * IenTooltipPositionProvider through a wrapper that pads the popup's real size by the overscan
 * that provider expects and shifts the result back. The lambda passed to the provider writes the
 * shared arrowRatio state, which the Canvas reads to place the arrow tip along the tooltip's
 * width.
 */
package zone.ien.utils.ui.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenProvideTextStyle
import zone.ien.utils.ui.primitives.IenSurface
import zone.ien.utils.ui.primitives.IenText
import zone.ien.utils.ui.screen.IenTooltipPlacement
import zone.ien.utils.ui.screen.IenTooltipPositionProvider

/**
 * Shows [title] in a tooltip below [content] while the pointer hovers it; a press hides it. The
 * tooltip is placed by [IenTooltipPositionProvider], its arrow pointing at the anchor's centre.
 */
@Composable
fun IenTooltipBox(title: String, content: @Composable () -> Unit) {
    var visible by remember { mutableStateOf(false) }
    // Fraction of the tooltip's width at which the arrow tip is drawn. It starts centred at 0.5
    // until the position provider's lambda sets it during placement.
    var arrowRatio by remember { mutableFloatStateOf(0.5f) }
    val density = LocalDensity.current
    Box(
        Modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    // The Initial pass sees each event before the content's own handlers can
                    // consume it, so hovering or pressing a button inside still toggles the
                    // tooltip. Other event types, such as Move, match no branch and change
                    // nothing. The loop ends only when the pointerInput coroutine is cancelled,
                    // because its key is Unit.
                    when (awaitPointerEvent(PointerEventPass.Initial).type) {
                        PointerEventType.Enter -> visible = true
                        PointerEventType.Exit, PointerEventType.Press -> visible = false
                    }
                }
            }
        },
    ) {
        content()
        if (visible) {
            // This remember sits inside the visible branch, so the wrapper is dropped when the
            // tooltip hides and built again on the next show. It is also rebuilt when density
            // changes, which keeps overscan in step with the pixel size of 32 dp.
            val positionProvider = remember(density) {
                val tooltip = IenTooltipPositionProvider(IenTooltipPlacement.Bottom, 4.dp, density) { arrowRatio = it }
                // The provider expects 32 dp of overscan around the visible body on every side. The
                // popup holds the body alone, so that no transparent margin lies over the anchor and
                // takes its pointer (which would hide the tooltip, then show it again, each frame).
                val overscan = with(density) { 32.dp.roundToPx() }
                // Example: at density 2, overscan is 64 px. A 100 x 30 px body is presented to the
                // provider as 228 x 158. The offset it returns for that padded box is then moved
                // 64 px right and down, onto the body.
                object : PopupPositionProvider {
                    override fun calculatePosition(
                        anchorBounds: IntRect,
                        windowSize: IntSize,
                        layoutDirection: LayoutDirection,
                        popupContentSize: IntSize,
                    ) = tooltip.calculatePosition(
                        anchorBounds, windowSize, layoutDirection,
                        IntSize(popupContentSize.width + 2 * overscan, popupContentSize.height + 2 * overscan),
                    ) + IntOffset(overscan, overscan)
                }
            }
            Popup(popupPositionProvider = positionProvider) {
                // IntrinsicSize.Max makes the column as wide as the text surface, so the
                // fillMaxWidth canvas spans that same width and arrowRatio maps onto the tooltip's
                // width.
                Column(Modifier.width(IntrinsicSize.Max)) {
                    Canvas(Modifier.fillMaxWidth().height(6.dp)) {
                        // The triangle has its apex on the top edge and its base on the bottom
                        // edge, with a half-width equal to the canvas height. Example: for a 12 px
                        // tall, 100 px wide canvas at ratio 0.5, the points are (38,12), (50,0)
                        // and (62,12).
                        val tipX = size.width * arrowRatio
                        val arrow = Path().apply {
                            moveTo(tipX - size.height, size.height)
                            lineTo(tipX, 0f)
                            lineTo(tipX + size.height, size.height)
                            close()
                        }
                        // The arrow uses the surface's own colour, so it reads as part of the
                        // bubble below it.
                        drawPath(arrow, IenTheme.colors.textPrimary)
                    }
                    IenSurface(color = IenTheme.colors.textPrimary, shape = RoundedCornerShape(8.dp)) {
                        IenProvideTextStyle(IenTheme.typography.caption, IenTheme.colors.onBrand) {
                            IenText(title, Modifier.padding(horizontal = 10.dp, vertical = 6.dp))
                        }
                    }
                }
            }
        }
    }
}
