/*
 * Drives IenExposedDropdownMenuBox in its single-key and key-list forms. Each form goes through a
 * textField slot that prints the shown value and wraps the trailing icon in a tagged box, so
 * clicking that box opens the menu. Picks flow back through the callbacks into a mutableStateOf,
 * which recomposes the box with the new current value.
 */
package zone.ien.utils.ui.select

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class ExposedDropdownMenuBoxTest {
    /**
     * Keys are what the callbacks receive, and labels are what the field and the menu show, so "a"
     * is expected to appear as "A".
     */
    private val labels = mapOf("a" to "A", "b" to "B")

    @Test
    fun singleSelectPicksAndCloses() = runComposeUiTest {
        var current by mutableStateOf<String?>("a")
        setContent {
            IenExposedDropdownMenuBox(
                itemsWithLabels = labels,
                currentItem = current,
                onItemSelected = { current = it },
                textField = { value, trailingIcon ->
                    Row { Text("value: $value"); Box(Modifier.testTag("toggle")) { trailingIcon() } }
                },
            )
        }
        onNodeWithText("value: A").assertExists()
        onNodeWithTag("toggle").performClick()
        onNodeWithText("B").performClick()
        waitForIdle()
        assertEquals("b", current)
        onNodeWithText("value: B").assertExists()
        // After a single pick the menu is expected to close, so the unpicked label no longer
        // appears anywhere.
        onNodeWithText("A").assertDoesNotExist()
    }

    @Test
    fun multiSelectTogglesAndStaysOpen() = runComposeUiTest {
        var current by mutableStateOf(listOf("b", "a"))
        setContent {
            IenExposedDropdownMenuBox(
                itemsWithLabels = labels,
                currentItems = current,
                onItemsSelected = { current = it },
                textField = { value, trailingIcon ->
                    Row { Text("value: $value"); Box(Modifier.testTag("toggle")) { trailingIcon() } }
                },
            )
        }
        // The field is expected to join the labels of the current keys with ", " in list order,
        // not map order.
        onNodeWithText("value: B, A").assertExists()
        onNodeWithTag("toggle").performClick()
        onNodeWithText("B").performClick()
        waitForIdle()
        // Clicking B, already selected, drops it, and the menu is expected to stay open so the
        // next click can find B again.
        assertEquals(listOf("a"), current)
        onNodeWithText("B").performClick()
        waitForIdle()
        // Re-selecting appends to the end, so the order becomes a, b rather than the starting b,
        // a.
        assertEquals(listOf("a", "b"), current)
    }
}
