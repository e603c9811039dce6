/*
 * Shows a menu card in a popup next to a trigger, placing it by a Placement value and fading and
 * scaling it in and out. IenMenu and PopupDropdown both go through IenMenuPopup. It builds a
 * PopupPositionProvider from createPopupPositionProvider, using menuX and menuY to place the card,
 * and hands the placement's transform origin to IenAnimatedPopup. IenAnimatedPopup keeps the Popup
 * composed until its exit animation ends, and starts the enter animation only after the popup's
 * first layout. MenuShadowPadding is shared: Dropdown pads the card by it, and the position
 * provider takes it off again, so the visible card is what gets placed and clamped.
 */
package zone.ien.utils.ui.menu

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenProvideTextStyle
import zone.ien.utils.ui.primitives.IenSurface
import zone.ien.utils.ui.primitives.IenText

/**
 * Keeps the popup in composition while it closes; progress runs from 0 (hidden) to 1 (shown) and
 * drives both scale and alpha.
 */
@Composable
internal fun IenAnimatedPopup(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    popupPositionProvider: PopupPositionProvider,
    properties: PopupProperties,
    transformOrigin: TransformOrigin,
    content: @Composable () -> Unit,
) {
    val motion = IenTheme.motion
    // Starts as expanded, so a menu that begins open composes its Popup at once; it stays true
    // after expanded turns false, until the exit animation has run.
    var keepPopupVisible by remember { mutableStateOf(expanded) }
    // Set by the popup's first layout and cleared when the popup leaves composition, so every
    // reopen waits for a fresh layout before animating.
    var popupPositioned by remember { mutableStateOf(false) }
    val progress = remember { Animatable(0f) }

    // The enter animation waits until the popup has been laid out once.
    LaunchedEffect(expanded, popupPositioned) {
        if (expanded) {
            // Turning this on composes the Popup; its layout then sets popupPositioned, which
            // relaunches this effect and runs the enter animation.
            keepPopupVisible = true
            if (popupPositioned) {
                progress.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = motion.normalMillis,
                        easing = motion.standardEasing,
                    ),
                )
            }
        } else {
            // Skipped when nothing is showing, for example on a first composition with expanded
            // false.
            if (keepPopupVisible) {
                progress.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = motion.fastMillis,
                        easing = motion.standardEasing,
                    ),
                )
            }
            // Reached only after the exit animation completes; if expanded turns true again
            // meanwhile, the cancelled block never gets here and the popup stays.
            keepPopupVisible = false
        }
    }

    // Returning here drops the Popup from composition, which runs the onDispose below.
    if (!keepPopupVisible) return

    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        DisposableEffect(Unit) {
            onDispose {
                popupPositioned = false
            }
        }

        Box(
            modifier = Modifier
                .onGloballyPositioned { popupPositioned = true }
                .graphicsLayer {
                    // Grows from 92% to full size: progress 0 gives 0.92, 0.5 gives 0.96, 1 gives
                    // 1.0.
                    val scale = 0.92f + 0.08f * progress.value
                    scaleX = scale
                    scaleY = scale
                    alpha = progress.value
                    this.transformOrigin = transformOrigin
                    clip = false
                },
        ) {
            content()
        }
    }
}

/**
 * Converts the Dp offset and padding to pixels, works out the visible card size, asks cardPosition
 * for the card's top-left, clamps that into the window, then steps back by the padding to get the
 * popup origin.
 */
internal fun createPopupPositionProvider(
    density: Density,
    shadowPadding: Dp,
    offset: DpOffset,
    cardPosition: (IntRect, IntSize, Int, Int) -> IntOffset,
) = object : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val offsetX = with(density) { offset.x.roundToPx() }
        val offsetY = with(density) { offset.y.roundToPx() }
        val shadowPaddingPx = with(density) { shadowPadding.roundToPx() }
        // Size of the visible card, without the shadow padding around it.
        val cardSize = IntSize(
            width = (popupContentSize.width - shadowPaddingPx * 2).coerceAtLeast(0),
            height = (popupContentSize.height - shadowPaddingPx * 2).coerceAtLeast(0),
        )

        val cardOffset = cardPosition(anchorBounds, cardSize, offsetX, offsetY)
        // The margin is in pixels, not dp.
        val margin = 8

        // Keep the card inside the window, leaving a margin on every side.
        val clampedCardX = cardOffset.x.coerceIn(
            margin,
            (windowSize.width - cardSize.width - margin).coerceAtLeast(margin),
        )
        val clampedCardY = cardOffset.y.coerceIn(
            margin,
            (windowSize.height - cardSize.height - margin).coerceAtLeast(margin),
        )

        // The popup starts one padding before the card, so the shadow area may reach past the
        // window margin, or past the window edge itself when the padding is wider than the margin.
        return IntOffset(
            x = clampedCardX - shadowPaddingPx,
            y = clampedCardY - shadowPaddingPx,
        )
    }
}

/**
 * Left placements put the card's right edge offsetX left of the anchor; Right placements start
 * offsetX past its right edge. Start aligns left edges, End aligns right edges, and the rest
 * centre the card. layoutDirection is not passed in, so Start always means the left edge.
 */
private fun IenMenu.Placement.menuX(
    anchorBounds: IntRect,
    cardSize: IntSize,
    offsetX: Int,
): Int = when (this) {
    IenMenu.Placement.Left,
    IenMenu.Placement.LeftStart,
    IenMenu.Placement.LeftEnd,
    -> anchorBounds.left - cardSize.width - offsetX

    IenMenu.Placement.Right,
    IenMenu.Placement.RightStart,
    IenMenu.Placement.RightEnd,
    -> anchorBounds.right + offsetX

    IenMenu.Placement.TopStart,
    IenMenu.Placement.AnchorTopStart,
    IenMenu.Placement.AnchorCenterStart,
    IenMenu.Placement.AnchorBottomStart,
    IenMenu.Placement.BottomStart,
    -> anchorBounds.left + offsetX

    IenMenu.Placement.TopEnd,
    IenMenu.Placement.AnchorTopEnd,
    IenMenu.Placement.AnchorCenterEnd,
    IenMenu.Placement.AnchorBottomEnd,
    IenMenu.Placement.BottomEnd,
    -> anchorBounds.right - cardSize.width + offsetX

    IenMenu.Placement.Top,
    IenMenu.Placement.AnchorTop,
    IenMenu.Placement.AnchorCenter,
    IenMenu.Placement.AnchorBottom,
    IenMenu.Placement.Bottom,
    -> anchorBounds.left + (anchorBounds.width - cardSize.width) / 2 + offsetX
}

/**
 * Top placements subtract offsetY, so a positive offset moves the card further above the anchor,
 * while Bottom placements add it to move the card further below. The Anchor placements lay the
 * card over the anchor.
 */
private fun IenMenu.Placement.menuY(
    anchorBounds: IntRect,
    cardSize: IntSize,
    offsetY: Int,
): Int = when (this) {
    IenMenu.Placement.Left,
    IenMenu.Placement.Right,
    IenMenu.Placement.AnchorCenterStart,
    IenMenu.Placement.AnchorCenterEnd,
    IenMenu.Placement.AnchorCenter,
    -> anchorBounds.top + (anchorBounds.height - cardSize.height) / 2 + offsetY

    IenMenu.Placement.LeftStart,
    IenMenu.Placement.RightStart,
    -> anchorBounds.top + offsetY

    IenMenu.Placement.LeftEnd,
    IenMenu.Placement.RightEnd,
    -> anchorBounds.bottom - cardSize.height + offsetY

    IenMenu.Placement.TopStart,
    IenMenu.Placement.TopEnd,
    IenMenu.Placement.Top,
    -> anchorBounds.top - cardSize.height - offsetY

    IenMenu.Placement.AnchorTopStart,
    IenMenu.Placement.AnchorTopEnd,
    IenMenu.Placement.AnchorTop,
    -> anchorBounds.top + offsetY

    IenMenu.Placement.AnchorBottomStart,
    IenMenu.Placement.AnchorBottomEnd,
    IenMenu.Placement.AnchorBottom,
    -> anchorBounds.bottom - cardSize.height + offsetY

    IenMenu.Placement.BottomStart,
    IenMenu.Placement.BottomEnd,
    IenMenu.Placement.Bottom,
    -> anchorBounds.bottom + offsetY
}

/**
 * Puts the pivot on the card edge or corner nearest the anchor, as fractions of the layer size
 * with (0, 0) at top-left, so the card grows out of the anchor. Adding a Placement constant must
 * be matched here and in menuX and menuY, since each when must cover every case.
 */
internal fun IenMenu.Placement.transformOrigin(): TransformOrigin = when (this) {
    IenMenu.Placement.Left -> TransformOrigin(1f, 0.5f)

    IenMenu.Placement.LeftStart -> TransformOrigin(1f, 0f)

    IenMenu.Placement.LeftEnd -> TransformOrigin(1f, 1f)

    IenMenu.Placement.Right -> TransformOrigin(0f, 0.5f)

    IenMenu.Placement.RightStart -> TransformOrigin(0f, 0f)

    IenMenu.Placement.RightEnd -> TransformOrigin(0f, 1f)

    IenMenu.Placement.TopStart -> TransformOrigin(0f, 1f)

    IenMenu.Placement.AnchorTopStart -> TransformOrigin(0f, 0f)

    IenMenu.Placement.AnchorCenterStart -> TransformOrigin(0f, 0.5f)

    IenMenu.Placement.AnchorBottomStart -> TransformOrigin(0f, 1f)

    IenMenu.Placement.BottomStart -> TransformOrigin(0f, 0f)

    IenMenu.Placement.TopEnd -> TransformOrigin(1f, 1f)

    IenMenu.Placement.AnchorTopEnd -> TransformOrigin(1f, 0f)

    IenMenu.Placement.AnchorCenterEnd -> TransformOrigin(1f, 0.5f)

    IenMenu.Placement.AnchorBottomEnd -> TransformOrigin(1f, 1f)

    IenMenu.Placement.BottomEnd -> TransformOrigin(1f, 0f)

    IenMenu.Placement.Top -> TransformOrigin(0.5f, 1f)

    IenMenu.Placement.AnchorTop -> TransformOrigin(0.5f, 0f)

    IenMenu.Placement.AnchorCenter -> TransformOrigin(0.5f, 0.5f)

    IenMenu.Placement.AnchorBottom -> TransformOrigin(0.5f, 1f)

    IenMenu.Placement.Bottom -> TransformOrigin(0.5f, 0f)
}

/** Room around the menu card for its shadow; the popup is laid out this much larger on every side. */
private val MenuShadowPadding = 8.dp

/**
 * A menu whose [dropdown] opens in a popup beside [trigger], placed per [placement] and kept
 * inside the window.
 */
@Composable
fun IenMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    placement: IenMenu.Placement = IenMenu.Placement.BottomStart,
    trigger: @Composable () -> Unit,
    dropdown: @Composable () -> Unit,
) {
    // The Popup is anchored to this Box, so the trigger's bounds become anchorBounds.
    Box(modifier) {
        trigger()
        // The xs gap is applied as a y offset: it pushes Bottom placements down and, through the
        // subtraction in menuY, Top placements up.
        IenMenuPopup(expanded, onDismissRequest, DpOffset(0.dp, IenTheme.spacing.xs), placement, dropdown)
    }
}

@Composable
private fun IenMenuPopup(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    offset: DpOffset,
    placement: IenMenu.Placement,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Rebuilt only when density, offset or placement change; the lambda captures placement for
    // menuX and menuY.
    val positionProvider = remember(density, offset, placement) {
        createPopupPositionProvider(density, MenuShadowPadding, offset) { anchorBounds, cardSize, offsetX, offsetY ->
            IntOffset(
                placement.menuX(anchorBounds, cardSize, offsetX),
                placement.menuY(anchorBounds, cardSize, offsetY),
            )
        }
    }
    IenAnimatedPopup(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        popupPositionProvider = positionProvider,
        properties = PopupProperties(focusable = true),
        transformOrigin = placement.transformOrigin(),
        content = content,
    )
}

/**
 * Groups the placement choices with the card and row building blocks that dropdown content is made
 * from.
 */
object IenMenu {
    /**
     * Where the card opens: Left/Right beside the anchor, Top/Bottom above or below it, and the
     * Anchor ones over it; Start, End or neither names the edge the card lines up with.
     */
    enum class Placement {
        Left, LeftStart, LeftEnd,
        Right, RightStart, RightEnd,
        TopStart, AnchorTopStart, AnchorCenterStart, AnchorBottomStart, BottomStart,
        TopEnd, AnchorTopEnd, AnchorCenterEnd, AnchorBottomEnd, BottomEnd,
        Top, AnchorTop, AnchorCenter, AnchorBottom, Bottom,
    }

    /** A dropdown card that opens in a popup beside its parent while [expanded]. */
    @Composable
    fun PopupDropdown(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        offset: DpOffset = DpOffset.Zero,
        placement: Placement = Placement.BottomStart,
        width: Dp = Dp.Unspecified,
        content: @Composable ColumnScope.() -> Unit,
    ) = IenMenuPopup(expanded, onDismissRequest, offset, placement) {
        // The width is applied inside Dropdown after the shadow padding, so it sets the card's own
        // width, not the padded popup's.
        Dropdown(modifier = Modifier.width(width), content = content)
    }

    /** The menu card: its rows stacked as wide as the widest. */
    @Composable
    fun Dropdown(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        // The padding comes first, so the shadow is drawn inside it; the caller's modifier then
        // sizes only the card.
        IenSurface(
            modifier = Modifier.padding(MenuShadowPadding).shadow(6.dp, MenuShape).then(modifier),
            color = IenTheme.colors.surfaceRaised,
            shape = MenuShape,
        ) {
            // IntrinsicSize.Max sizes the column to its widest row, and each row's fillMaxWidth
            // stretches to that width, so every click area spans the card.
            Column(Modifier.width(IntrinsicSize.Max).padding(vertical = IenTheme.spacing.xs), content = content)
        }
    }

    /**
     * Row with a plain-text title and an optional trailing icon; a disabled row is dimmed and
     * ignores clicks.
     */
    @Composable
    fun DropdownItem(
        title: String,
        onClick: () -> Unit,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
    ) = MenuRow(onClick, enabled, leadingIcon, trailingIcon) { IenText(title) }

    /**
     * Row with caller-drawn text; it is always enabled and has no trailing icon.
     */
    @Composable
    fun DropdownItem(
        onClick: () -> Unit,
        text: @Composable () -> Unit,
        leadingIcon: (@Composable () -> Unit)? = null,
    ) = MenuRow(onClick, enabled = true, leadingIcon = leadingIcon, trailingIcon = null, text = text)

    private val MenuShape = RoundedCornerShape(12.dp)

    @Composable
    private fun MenuRow(
        onClick: () -> Unit,
        enabled: Boolean,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        text: @Composable () -> Unit,
    ) {
        // clickable comes before the padding, so the whole row, padding included, takes taps;
        // alpha 0.38 dims a row whose clickable is turned off.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .alpha(if (enabled) 1f else 0.38f)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The body text style and colour reach the icons as well as the text; weight(1f) gives
            // the text the leftover width, pushing the trailing icon to the end.
            IenProvideTextStyle(IenTheme.typography.body2, IenTheme.colors.textPrimary) {
                leadingIcon?.invoke()
                Box(Modifier.weight(1f)) { text() }
                trailingIcon?.invoke()
            }
        }
    }
}
