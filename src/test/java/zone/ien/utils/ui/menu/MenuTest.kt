/*
 * UI tests for the actions menu and IenMenu. The first two tests check how items split between the
 * bar and the overflow under a slot limit, that a hover tooltip appears and then goes, and that
 * overflow items run their action and close the menu. The last test moves a menu between
 * placements and to the window edge, and compares the item's bounds with the anchor's.
 */
package zone.ien.utils.ui.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import zone.ien.utils.icon.IconData
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class MenuTest {
    private val star = IconData.Vector(Icons.Filled.Star)

    /**
     * Builds a ShownIfRoom icon item with the shared star icon and a no-op action.
     */
    private fun ifRoom(title: String) = ActionMenuItem.IconMenuItem.ShownIfRoom(title, star, {})

    @Test
    fun actionsMenuSplitsItemsAndRunsOverflowItems() = runComposeUiTest {
        var ranD = false
        var clicksA = 0
        // With four slots, A, the hidden item and the More options button are counted first. That
        // leaves one slot, which B takes before C, so C goes to the overflow along with D.
        val items = listOf(
            ActionMenuItem.IconMenuItem.AlwaysShown("A", star, { clicksA++ }),
            ActionMenuItem.IconMenuItem.ShownIfRoom("B", star, {}, badge = 3),
            ifRoom("C"),
            ActionMenuItem.NeverShown("D", { ranD = true }),
            ActionMenuItem.IconMenuItem.AlwaysShown("Hidden", star, {}, visible = false),
        )
        setContent {
            // The menu's open state lives in the composition, and both the dismiss and toggle
            // callbacks change it.
            var open by remember { mutableStateOf(false) }
            // The hidden item still holds one of the four slots.
            IenActionsMenu(items, open, { open = false }, { open = !open }, maxVisibleItems = 4)
        }
        onNodeWithContentDescription("A").assertExists()
        onNodeWithContentDescription("B").assertExists()
        // B's badge of 3 shows as its own text node.
        onNodeWithText("3").assertExists()
        onNodeWithContentDescription("C").assertDoesNotExist()
        onNodeWithContentDescription("Hidden").assertDoesNotExist()
        // The tooltip stays while the pointer rests on the icon, and goes once it moves away.
        mainClock.autoAdvance = false
        onNodeWithContentDescription("A").performMouseInput { moveTo(center) }
        // With the clock stopped, frames are stepped one at a time. Exactly one "A" text node on
        // each of 12 frames shows the tooltip never drops out while the pointer rests on the icon.
        val shown = List(12) { mainClock.advanceTimeByFrame(); onAllNodesWithText("A").fetchSemanticsNodes().size }
        assertEquals(List(12) { 1 }, shown)
        // Moving 400 px down takes the pointer off the icon, and within three frames the tooltip
        // is gone.
        onNodeWithContentDescription("A").performMouseInput { moveTo(center + Offset(0f, 400f)) }
        repeat(3) { mainClock.advanceTimeByFrame() }
        onNodeWithText("A").assertDoesNotExist()
        // Auto-advance is turned back on so the clicks and menu animations below settle by
        // themselves.
        mainClock.autoAdvance = true
        onNodeWithContentDescription("A").performClick()
        assertEquals(1, clicksA)
        onNodeWithContentDescription("More options").performClick()
        onNodeWithText("C").assertExists()
        // Clicking D runs its action and closes the menu, so after idle D's text is gone.
        onNodeWithText("D").performClick()
        waitForIdle()
        assertTrue(ranD)
        onNodeWithText("D").assertDoesNotExist()
    }

    @Test
    fun overflowButtonTakesASlotOnlyWhenNeeded() = runComposeUiTest {
        // Four ShownIfRoom items with three slots give two icons plus the More options button.
        var items by mutableStateOf(listOf(ifRoom("1"), ifRoom("2"), ifRoom("3"), ifRoom("4")))
        setContent { IenActionsMenu(items, false, {}, {}, maxVisibleItems = 3) }
        onNodeWithContentDescription("2").assertExists()
        onNodeWithContentDescription("3").assertDoesNotExist()
        onNodeWithContentDescription("More options").assertExists()
        // Trimmed to three items, all of them fit and the overflow button is dropped.
        items = items.take(3)
        waitForIdle()
        onNodeWithContentDescription("3").assertExists()
        onNodeWithContentDescription("More options").assertDoesNotExist()
    }

    @Test
    fun menuPlacesCardBesideAnchorAndInsideWindow() = runComposeUiTest {
        // Placement and anchor position are states held outside setContent, so changing them
        // recomposes the same menu.
        var placement by mutableStateOf(IenMenu.Placement.Right)
        var anchorX by mutableStateOf(100.dp)
        setContent {
            Box(Modifier.fillMaxSize().testTag("window")) {
                IenMenu(
                    expanded = true,
                    onDismissRequest = {},
                    modifier = Modifier.offset(anchorX, 100.dp),
                    placement = placement,
                    trigger = { Box(Modifier.size(50.dp, 20.dp).testTag("anchor")) },
                    dropdown = { IenMenu.Dropdown { IenMenu.DropdownItem(title = "Item", onClick = {}) } },
                )
            }
        }
        // Without a tag this finds the menu's single item, whose bounds are compared with the
        // anchor's.
        fun bounds(tag: String? = null) =
            (if (tag == null) onNodeWithText("Item") else onNodeWithTag(tag)).fetchSemanticsNode().boundsInWindow
        val anchor = bounds("anchor")
        // With Right placement the item starts exactly at the anchor's right edge. Left, below,
        // mirrors this.
        assertEquals(anchor.right, bounds().left)
        placement = IenMenu.Placement.Left
        waitForIdle()
        assertEquals(anchor.left, bounds().right)
        placement = IenMenu.Placement.BottomStart
        waitForIdle()
        // BottomStart lines up the left edges and puts the item strictly below the anchor.
        assertEquals(anchor.left, bounds().left)
        assertTrue(bounds().top > anchor.bottom)
        placement = IenMenu.Placement.Right
        // The anchor is moved so that its right edge meets the window's right edge. A Right menu
        // then has no room beside it, and its right edge is kept 8 inside the window instead.
        anchorX = bounds("window").right.dp - 50.dp
        waitForIdle()
        assertEquals(bounds("window").right - 8f, bounds().right)
    }
}
