/*
 * Builds a top-bar actions menu: a row of action buttons plus an overflow button that opens a
 * dropdown holding the remaining items. IenActionsMenu first splits the items with splitMenuItems,
 * remembered per items list and slot count. ActionsRow draws the row, and OverflowDropdownContent
 * fills the popup. Whether the dropdown is open is not held here: the caller passes isOpen and
 * receives onToggleOverflow and closeDropdown requests. While the dropdown is open, the row is
 * scaled nearly to nothing and the top bar's floating slot is asked to hide, and it is told to
 * show again when this composable leaves.
 */
package zone.ien.utils.ui.menu

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.more_options
import zone.ien.utils.icon.ComplexIcon
import zone.ien.utils.icon.phosphor.PhosphorBold
import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.interactive.IenBadge
import zone.ien.utils.ui.interactive.IenBadgeSize
import zone.ien.utils.ui.interactive.IenBadgeVariant
import zone.ien.utils.ui.interactive.IenButtonSize
import zone.ien.utils.ui.interactive.IenButtonState
import zone.ien.utils.ui.interactive.IenButtonVariant
import zone.ien.utils.ui.interactive.IenIconButton
import zone.ien.utils.ui.interactive.IenTextButton
import zone.ien.utils.ui.primitives.IenIcon
import zone.ien.utils.ui.primitives.IenText
import zone.ien.utils.ui.screen.LocalIenTopBarFloatingSlotHiddenRequester
import zone.ien.utils.ui.utils.animateContentSizeWithoutClipping
import zone.ien.utils.ui.view.IenTooltipBox

/**
 * A composable for a micro composable which displays menu items on the top bar.
 *
 * @param items The top bar menu items
 * @param maxVisibleItems How many items should be displayed at maximum
 */
@Composable
public fun IenActionsMenu(
    items: List<ActionMenuItem>,
    isOpen: Boolean,
    closeDropdown: () -> Unit,
    onToggleOverflow: () -> Unit,
    maxVisibleItems: Int,
) {
    // The split is recomputed only when the items list or maxVisibleItems changes, not on every
    // recomposition.
    val menuItems = remember(items, maxVisibleItems) {
        splitMenuItems(items, maxVisibleItems)
    }
    val actionFadeAnimation = tween<Float>(durationMillis = 90, easing = IenTheme.motion.standardEasing)
    val actionFadeOut = tween<Float>(durationMillis = 70, easing = IenTheme.motion.standardEasing)
    // Hidden overflow items are dropped here, after the split, so they still counted toward slot
    // use in splitMenuItems.
    val visibleOverflowItems = menuItems.overflowItems.filter { it.visible }
    val hideFloatingSlot = LocalIenTopBarFloatingSlotHiddenRequester.current
    // Despite its name, this value drives scaleX and scaleY below rather than alpha, so opening
    // the dropdown shrinks the trigger row toward its top-start corner within 100 ms.
    val triggerAlpha by animateFloatAsState(
        targetValue = if (isOpen) 0.001f else 1f,
        animationSpec = tween(
            durationMillis = 100,
            easing = IenTheme.motion.standardEasing,
        ),
        label = "actions_trigger_alpha",
    )
    // Re-runs on each isOpen change, so the floating slot is hidden exactly while the dropdown is
    // open; a null requester means there is nothing to tell.
    LaunchedEffect(isOpen, hideFloatingSlot) {
        hideFloatingSlot?.invoke(isOpen)
    }
    // Resets the request to false when this menu leaves composition or the requester changes, so
    // the floating slot does not stay hidden after the menu is gone.
    DisposableEffect(hideFloatingSlot) {
        onDispose {
            hideFloatingSlot?.invoke(false)
        }
    }

    // Clipping is turned off on this box, so the scaled row and the animated size change can draw
    // past the box's measured bounds.
    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.TopEnd)
            .graphicsLayer { clip = false }
            .animateContentSizeWithoutClipping(),
        contentAlignment = Alignment.TopEnd,
    ) {
        Box(
            modifier = Modifier.graphicsLayer {
                scaleX = triggerAlpha
                scaleY = triggerAlpha
                clip = false
            },
            contentAlignment = Alignment.TopStart,
        ) {
            ActionsRow(
                menuItems = menuItems,
                visibleOverflowItems = visibleOverflowItems,
                actionFadeAnimation = actionFadeAnimation,
                actionFadeOut = actionFadeOut,
                onToggleOverflow = onToggleOverflow,
            )
        }

        // The popup is composed only when some overflow item is visible, so isOpen has no visible
        // effect when everything fits in the row.
        if (visibleOverflowItems.isNotEmpty()) {
            IenMenu.PopupDropdown(
                expanded = isOpen,
                onDismissRequest = closeDropdown,
                offset = DpOffset(IenTheme.spacing.xxs, -IenTheme.spacing.xxs),
                placement = IenMenu.Placement.AnchorTopEnd,
                width = 112.dp,
            ) {
                OverflowDropdownContent(visibleOverflowItems, closeDropdown)
            }
        }
    }
}

@Composable
private fun OverflowDropdownContent(
    visibleOverflowItems: List<ActionMenuItem>,
    closeDropdown: () -> Unit,
) {
    // Each click closes the dropdown before running the item's own action. The leading icon
    // appears only for icon items with a non-null icon.
    visibleOverflowItems.forEach { item ->
        IenMenu.DropdownItem(
            title = item.title,
            onClick = {
                closeDropdown()
                item.onClick()
            },
            leadingIcon = (item as? ActionMenuItem.IconMenuItem)?.icon?.let { icon ->
                { icon.ComplexIcon(item.title) }
            },
            trailingIcon = (item as? ActionMenuItem.IconMenuItem)?.let {
                {
                    // A badge of 0 shows nothing, a positive count shows its number (for example,
                    // 3 shows "3"), and any negative value shows a badge with empty text.
                    if (it.badge != 0) {
                        IenBadge(
                            text = if (it.badge > 0) "${it.badge}" else "",
                            size = IenBadgeSize.Small,
                            variant = IenBadgeVariant.Fill,
                            tone = IenSemanticTone.Danger,
                        )
                    }
                }
            },
            enabled = item.enabled,
        )
    }
}

@Composable
private fun ActionsRow(
    menuItems: MenuItems,
    visibleOverflowItems: List<ActionMenuItem>,
    actionFadeAnimation: TweenSpec<Float>,
    actionFadeOut: TweenSpec<Float>,
    onToggleOverflow: () -> Unit,
) {
    // clipToBounds keeps the sliding enter and exit animations inside the row, while
    // animateContentSize lets the row's width follow items as they appear and disappear over 110
    // ms.
    Row(
        modifier = Modifier
            .clipToBounds()
            .animateContentSize(
                animationSpec = tween(110, easing = IenTheme.motion.standardEasing),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Items are composed in split order, first the AlwaysShown items and then the promoted
        // ShownIfRoom items. Disabled items animate toward 25% opacity, but only the icon variant
        // applies that alpha.
        menuItems.alwaysShownItems.forEach { item ->
            val alpha by animateFloatAsState(
                targetValue = if (item.enabled) 1f else 0.25f,
                animationSpec = actionFadeAnimation,
                label = "action_alpha",
            )
            // Items with visible set to false stay composed but collapse. They enter from half
            // their width to the right, growing from the end edge, and exit the same way in
            // slightly less time.
            AnimatedVisibility(
                visible = item.visible,
                enter = fadeIn(actionFadeAnimation) +
                    slideInHorizontally(
                        animationSpec = tween(110, easing = IenTheme.motion.standardEasing),
                        initialOffsetX = { it / 2 },
                    ) + expandHorizontally(
                        animationSpec = tween(110, easing = IenTheme.motion.standardEasing),
                        expandFrom = Alignment.End,
                    ),
                exit = fadeOut(actionFadeOut) +
                    slideOutHorizontally(
                        animationSpec = tween(90, easing = IenTheme.motion.standardEasing),
                        targetOffsetX = { it / 2 },
                    ) + shrinkHorizontally(
                        animationSpec = tween(90, easing = IenTheme.motion.standardEasing),
                        shrinkTowards = Alignment.End,
                    ),
            ) {
                // An item without an icon falls back to a neutral text button showing its title,
                // with no tooltip or badge.
                when (item.icon) {
                    null -> {
                        IenTextButton(
                            onClick = item.onClick,
                            tone = IenSemanticTone.Neutral,
                            state = IenButtonState(enabled = item.enabled),
                        ) {
                            IenText(item.title)
                        }
                    }
                    else -> {
                        // The tooltip shows the title, since the icon button has no visible text.
                        IenTooltipBox(title = item.title) {
                            BadgedBox(
                                badge = {
                                    if (item.badge != 0) {
                                        // The offset moves the badge 8 dp left and 8 dp down, onto
                                        // the button's corner. The count rule matches the
                                        // dropdown: 0 hides the badge, positive numbers are shown,
                                        // and negatives give empty text.
                                        IenBadge(
                                            text = if (item.badge > 0) "${item.badge}" else "",
                                            modifier = Modifier.offset((-8).dp, 8.dp),
                                            size = IenBadgeSize.Small,
                                            variant = IenBadgeVariant.Fill,
                                            tone = IenSemanticTone.Danger,
                                        )
                                    }
                                },
                            ) {
                                // The button size comes from LocalMenuIconButtonSize, where first
                                // is the width and second is the height.
                                IenIconButton(
                                    onClick = item.onClick,
                                    modifier = Modifier.size(LocalMenuIconButtonSize.current.first, LocalMenuIconButtonSize.current.second),
                                    size = IenButtonSize.Medium,
                                    variant = IenButtonVariant.Ghost,
                                    tone = IenSemanticTone.Neutral,
                                    state = IenButtonState(enabled = item.enabled),
                                ) {
                                    // A change of icon on the same item animates between the old
                                    // and new icon. The null check is needed because the target
                                    // state is nullable, even though this branch is reached only
                                    // with a non-null icon.
                                    AnimatedContent(
                                        targetState = item.icon,
                                        label = "menu_icon",
                                    ) { icon ->
                                        if (icon != null) {
                                            // The icon is drawn 16 dp smaller than the button
                                            // width; for example, a 48 dp button gives a 32 dp
                                            // icon.
                                            icon.ComplexIcon(
                                                item.title,
                                                Modifier
                                                    .alpha(alpha)
                                                    .size(
                                                        LocalMenuIconButtonSize.current.first - 16.dp,
                                                    ),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The overflow button uses the same enter and exit animations as the items and shows only
        // while at least one overflow item is visible. Pressing it asks the caller to toggle
        // isOpen.
        AnimatedVisibility(
            visible = visibleOverflowItems.isNotEmpty(),
            enter = fadeIn(actionFadeAnimation) +
                slideInHorizontally(
                    animationSpec = tween(110, easing = IenTheme.motion.standardEasing),
                    initialOffsetX = { it / 2 },
                ) + expandHorizontally(
                    animationSpec = tween(110, easing = IenTheme.motion.standardEasing),
                    expandFrom = Alignment.End,
                ),
            exit = fadeOut(actionFadeOut) +
                slideOutHorizontally(
                    animationSpec = tween(90, easing = IenTheme.motion.standardEasing),
                    targetOffsetX = { it / 2 },
                ) + shrinkHorizontally(
                    animationSpec = tween(90, easing = IenTheme.motion.standardEasing),
                    shrinkTowards = Alignment.End,
                ),
        ) {
            IenTooltipBox(title = stringResource(Res.string.more_options)) {
                IenIconButton(
                    onClick = onToggleOverflow,
                    size = IenButtonSize.Medium,
                    variant = IenButtonVariant.Ghost,
                    tone = IenSemanticTone.Neutral,
                ) {
                    IenIcon(PhosphorBold.DotsThreeVertical, stringResource(Res.string.more_options))
                }
            }
        }
    }
}

// Splits the items into those shown in the row and those moved into the overflow dropdown
private fun splitMenuItems(
    items: List<ActionMenuItem>,
    maxVisibleItems: Int,
): MenuItems {
    // Every AlwaysShown item takes a row slot, even when the count exceeds maxVisibleItems. In
    // that case, remainingVisibleSlots goes negative and no ShownIfRoom item is promoted.
    val alwaysShownItems: MutableList<ActionMenuItem.IconMenuItem> =
        items.filterIsInstance<ActionMenuItem.IconMenuItem.AlwaysShown>().toMutableList()
    val ifRoomItems = items.filterIsInstance<ActionMenuItem.IconMenuItem.ShownIfRoom>().toMutableList()
    val overflowItems = items.filterIsInstance<ActionMenuItem.NeverShown>()
    // An overflow button is needed if any NeverShown item exists, or if AlwaysShown and
    // ShownIfRoom items together outnumber the slots.
    val hasOverflow = overflowItems.isNotEmpty() || (alwaysShownItems.size + ifRoomItems.size) > maxVisibleItems
    // When an overflow button is needed, it reserves one slot. For example, with 3 slots, 1
    // AlwaysShown and 3 ShownIfRoom items, the total of 4 exceeds 3, so 3 - 1 - 1 = 1 slot is left
    // for ShownIfRoom items.
    val remainingVisibleSlots = maxVisibleItems - alwaysShownItems.size - if (hasOverflow) 1 else 0

    // With no slot left or no ShownIfRoom items, the row holds only AlwaysShown items.
    if (remainingVisibleSlots > 0 && ifRoomItems.isNotEmpty()) {
        // ShownIfRoom items are promoted in list order, up to the number of free slots or the
        // number of such items, whichever is smaller. In the example above, only the first item is
        // promoted.
        val visibleIfRoomItems = ifRoomItems.subList(
            0,
            remainingVisibleSlots.coerceAtMost(ifRoomItems.size),
        )
        // Promoted items join the row after the AlwaysShown items and are taken out of the if-room
        // list, so each item appears in only one place.
        alwaysShownItems += visibleIfRoomItems
        ifRoomItems -= visibleIfRoomItems
    }

    // The overflow list holds the leftover ShownIfRoom items first, followed by the NeverShown
    // items. In the example, the last two ShownIfRoom items go to the dropdown, and the row shows
    // two actions plus the overflow button, filling all 3 slots.
    return MenuItems(
        alwaysShownItems = alwaysShownItems,
        overflowItems = ifRoomItems + overflowItems,
    )
}
