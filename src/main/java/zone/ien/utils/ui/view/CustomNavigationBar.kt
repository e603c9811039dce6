/*
 * Draws a navigation bar whose items share its width equally, with a rounded pill behind the
 * selected item that slides to each new index. CustomNavigationBar measures its inner width,
 * derives one item's width and animates the pill's left edge. It then provides the selected index
 * and colours to the content row through a static composition local. Each CustomNavigationBarItem
 * reads that local to choose its icon and label colours and whether its label shows. Items must
 * therefore be composed inside the bar's content; outside it they see index 0 and the built-in
 * default colours.
 */
package zone.ien.utils.ui.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenProvideTextStyle

private class NavigationBarSelection(val selectedIndex: Int, val colors: CustomNavigationBarColors)

/**
 * Static local: a new value recomposes everything under the provider, and that happens on every
 * selection change.
 */
private val LocalNavigationBarSelection = staticCompositionLocalOf {
    NavigationBarSelection(0, CustomNavigationBarColors(
        IenTheme.colors.brand, IenTheme.colors.surface, IenTheme.colors.brand,
        IenTheme.colors.brand, IenTheme.colors.onBrand, IenTheme.colors.onBrand,
    ))
}

/**
 * A bar of [itemCount] equal items (the [CustomNavigationBarItem]s in [content]); the selected
 * background slides to the item at [selectedIndex].
 */
@Composable
fun CustomNavigationBar(
    selectedIndex: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    colors: CustomNavigationBarColors = CustomNavigationBarDefaults.colors(),
    contentWindowInsets: WindowInsets = WindowInsets.navigationBars,
    content: @Composable RowScope.() -> Unit,
) {
    BoxWithConstraints(
        modifier
            .fillMaxWidth()
            .background(colors.containerColor)
            .windowInsetsPadding(contentWindowInsets)
            .padding(8.dp),
    ) {
        // maxWidth is measured inside the insets and the 8 dp padding; for example a 400 dp bar
        // with no side insets gives 384 dp, and 4 items give 96 dp each.
        val itemWidth = maxWidth / itemCount
        // Animates the pill's left edge; with 96 dp items, moving from index 0 to 2 slides the
        // edge from 0 to 192 dp.
        val selectedLeft by animateDpAsState(itemWidth * selectedIndex, label = "navigation_selected_left")
        val selectedBounds = NavigationBarItemBounds(left = selectedLeft, width = itemWidth)
        // The pill fills the bar's height, is aligned to the start, then shifted by the animated
        // left edge and given one item's width. It lines up with the items only when their number
        // equals itemCount and their indexes match their order.
        Box(
            Modifier
                .matchParentSize()
                .wrapContentWidth(Alignment.Start)
                .offset(x = selectedBounds.left)
                .width(selectedBounds.width)
                .clip(CircleShape)
                .background(colors.selectedItemBackgroundColor),
        )
        // The row comes after the pill in the box, so the items draw on top of it.
        CompositionLocalProvider(LocalNavigationBarSelection provides NavigationBarSelection(selectedIndex, colors)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, content = content)
        }
    }
}

/** The item at [index] of its bar; an unselected item hides its label unless [alwaysShowLabel]. */
@Composable
fun RowScope.CustomNavigationBarItem(
    index: Int,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    alwaysShowLabel: Boolean = true,
) {
    val bar = LocalNavigationBarSelection.current
    val selected = index == bar.selectedIndex
    // Weight 1 on every item splits the row equally, matching itemWidth; clip before clickable
    // keeps the tap ripple inside the rounded shape.
    Column(
        modifier
            .weight(1f)
            .clip(CircleShape)
            .clickable(role = Role.Tab, onClick = onClick)
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CompositionLocalProvider(
            LocalContentColor provides if (selected) bar.colors.selectedIconColor else bar.colors.unselectedIconColor,
            content = icon,
        )
        // With alwaysShowLabel false only the selected item shows its label, so the selected item
        // can be taller than the others.
        if (selected || alwaysShowLabel) {
            IenProvideTextStyle(
                IenTheme.typography.caption,
                if (selected) bar.colors.selectedTextColor else bar.colors.unselectedTextColor,
                label,
            )
        }
    }
}
