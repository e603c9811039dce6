/*
 * Lays out IenSection and IenProvideSectionStyle in Compose UI tests and checks them by node
 * bounds in the root. The first test stacks three 44 dp rows in a titled, captioned section beside
 * an empty section. The second measures the gap the style leaves between its title and its
 * content.
 */
package zone.ien.utils.ui.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class SectionTest {
    @Test
    fun sectionStacksRowsWithHairlinesAndShowsTitleAndCaption() = runComposeUiTest {
        setContent {
            Column {
                IenSection(title = { Text("Title") }, caption = { Text("Caption") }) {
                    repeat(3) { Box(Modifier.fillMaxWidth().height(44.dp).testTag("row$it")) }
                }
                IenSection(Modifier.testTag("empty")) {}
            }
        }
        onNodeWithText("Title").assertExists()
        onNodeWithText("Caption").assertExists()
        val rows = (0..2).map { onNodeWithTag("row$it").getBoundsInRoot() }
        // Adjacent rows are expected to sit exactly 1 dp apart, the hairline between them.
        assertEquals(rows[0].bottom + 1.dp, rows[1].top)
        // Three 44 dp rows plus two 1 dp hairlines give 3 × 44 + 2 = 134 dp from the first row's
        // top to the last row's bottom.
        assertEquals(rows[2].bottom - rows[0].top, 134.dp)
        val empty = onNodeWithTag("empty").getBoundsInRoot()
        // A section given only a modifier and empty content is expected to lay out at zero height.
        assertEquals(0.dp, empty.bottom - empty.top)
    }

    @Test
    fun sectionStyleSpacesTitleAndContent() = runComposeUiTest {
        setContent {
            IenProvideSectionStyle(fullHeight = false, scrollState = rememberScrollState(), title = { Text("Style title") }) {
                Text("Inside", Modifier.testTag("inside"))
            }
        }
        val title = onNodeWithText("Style title").getBoundsInRoot()
        val inside = onNodeWithTag("inside").getBoundsInRoot()
        assertEquals(title.bottom + 16.dp, inside.top)
    }
}
