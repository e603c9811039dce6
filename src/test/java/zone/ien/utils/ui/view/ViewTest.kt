/*
 * Renders the view package's previews, navigation bar, empty state and text-field buttons in
 * Compose UI tests. The tests check text counts, clicks and the content colour each item sees.
 * Colours are captured by reading LocalContentColor inside item content into a map. Clicks on
 * unlabelled buttons go through the ordered list of nodes that have a click action.
 */
package zone.ien.utils.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import zone.ien.utils.icon.IconData
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.view.textfield.IenTextFieldClearButton
import zone.ien.utils.ui.view.textfield.IenTextFieldIconButton
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class ViewTest {
    @Test
    fun navigationBarPreviewShowsLabelsInTheirColours() = runComposeUiTest {
        setContent {
            Column {
                // Both previews render in one column, so each text count adds the two bars
                // together.
                ComposableSingletons.navigationBarHidingLabels()
                ComposableSingletons.navigationBarShowingLabels()
            }
        }
        // The first preview's items 1 and 2 hide their labels while unselected; the second shows all four.
        onAllNodesWithText("홈").assertCountEquals(2)
        onAllNodesWithText("기록").assertCountEquals(1)
        onAllNodesWithText("통계").assertCountEquals(1)
        onAllNodesWithText("설정").assertCountEquals(2)
    }

    @Test
    fun navigationBarItemsClickAndColourBySelection() = runComposeUiTest {
        var selected by mutableStateOf(0)
        val colours = mutableMapOf<String, Color>()
        setContent {
            // Zero content insets keep system-bar padding out of the bar's layout.
            CustomNavigationBar(selected, 2, contentWindowInsets = WindowInsets(0.dp)) {
                listOf("One", "Two").forEachIndexed { index, label ->
                    CustomNavigationBarItem(index, { selected = index }, {}, { colours[label] = LocalContentColor.current; Text(label) })
                }
            }
        }
        onNodeWithText("Two").performClick()
        waitForIdle()
        assertEquals(1, selected)
        // After the click the selected item is expected to draw in the theme's brand colour, and
        // the other item in white at 72% alpha.
        assertEquals(IenTheme.colors.brand, colours["Two"])
        assertEquals(Color.White.copy(alpha = 0.72f), colours["One"])
    }

    @Test
    fun emptyStatePreviewShowsTitleBodyAndButtons() = runComposeUiTest {
        setContent { ComposableSingletons.emptyBox() }
        onNodeWithText("Title is Here").assertExists()
        onNodeWithText("Lorem", substring = true).assertExists()
        // Both of the preview's buttons are expected to read "hi".
        onAllNodesWithText("hi").assertCountEquals(2)
    }

    @Test
    fun textFieldButtonsClickUnlessDisabledOrLoading() = runComposeUiTest {
        val clicks = mutableListOf<String>()
        var clearVisible by mutableStateOf(true)
        setContent {
            Column {
                IenTextFieldIconButton(onClick = { clicks += "icon" }, icon = IconData.Vector(Icons.Filled.Star), contentDescription = "icon")
                IenTextFieldIconButton(onClick = { clicks += "off" }, enabled = false, icon = IconData.Vector(Icons.Filled.Star), contentDescription = "off")
                IenTextFieldIconButton(onClick = { clicks += "busy" }, loading = true, icon = IconData.Vector(Icons.Filled.Star))
                // The clear button hides itself on click by setting clearVisible to false.
                IenTextFieldClearButton(visible = clearVisible, onClick = { clicks += "clear"; clearVisible = false })
            }
        }
        onNodeWithContentDescription("icon").performClick()
        onNodeWithContentDescription("off").performClick()
        // The loading button and the clear button are the third and fourth clickable nodes.
        onAllNodes(hasClickAction())[2].performClick()
        onAllNodes(hasClickAction())[3].performClick()
        waitForIdle()
        // The disabled and the loading buttons are expected to ignore clicks, leaving only icon
        // and clear.
        assertEquals(listOf("icon", "clear"), clicks)
        // With the clear button hidden, the disabled and loading buttons still carry a click
        // action, so three such nodes remain.
        onAllNodes(hasClickAction()).assertCountEquals(3)
    }
}
