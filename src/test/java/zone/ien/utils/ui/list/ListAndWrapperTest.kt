/*
 * Pixel and bounds tests for the list footer pieces and the root wrapper. The footer text,
 * hairline and shadow are drawn in pure red, blue and green so their captures can be checked by
 * colour. The wrapper test compares the content's height with the root's.
 */
package zone.ien.utils.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.wrapper.IenRootWrapper
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

@OptIn(ExperimentalTestApi::class)
class ListAndWrapperTest {
    @Test
    fun footerTextHairlineAndShadow() = runComposeUiTest {
        setContent {
            // The halo reaches past its box, so the rows are kept apart.
            Column(verticalArrangement = Arrangement.spacedBy(30.dp)) {
                IenListFooterDefaults.Text("Footer", Modifier.testTag("text"), color = Color.Red)
                IenListFooterDefaults.Hairline(Modifier.width(40.dp).testTag("line"), indent = 10.dp, color = Color.Blue)
                Box(Modifier.size(40.dp).testTag("halo")) { IenListFooterDefaults.Shadow(color = Color.Green) }
            }
        }
        val text = onNodeWithTag("text").captureToImage().toPixelMap()
        // Every pixel of the text capture is collected, column by column.
        val textColours = (0 until text.width).flatMap { x -> (0 until text.height).map { y -> text[x, y] } }
        // Glyph edges are antialiased, so the test asks only for at least one near-pure red pixel
        // somewhere.
        assertEquals(true, textColours.any { it.red > 0.9f && it.green < 0.1f })
        val line = onNodeWithTag("line").getBoundsInRoot()
        // The bounds are in dp, so the hairline's height is compared directly with the theme's
        // thin stroke.
        assertEquals(IenTheme.stroke.thin, line.bottom - line.top)
        val linePixels = onNodeWithTag("line").captureToImage().toPixelMap()
        // Pixel 5 falls within the 10 dp indent and is left clear, while pixel 20 lies past the
        // indent and is solid blue.
        assertEquals(0f, linePixels[5, 0].alpha)
        assertEquals(Color.Blue, linePixels[20, 0])
        val halo = onNodeWithTag("halo").captureToImage().toPixelMap()
        // The halo's centre and corner differ, so the shadow does not fill its box evenly.
        assertNotEquals(halo[20, 20], halo[0, 0])
    }

    @Test
    fun rootWrapperContentFillsTheScaffoldHeight() = runComposeUiTest {
        // The content is given the wrapper's modifier plus fillMaxWidth only, so any height it
        // gets comes from that modifier.
        setContent { IenRootWrapper { modifier -> Box(modifier.fillMaxWidth().testTag("content")) } }
        val root = onRoot().getBoundsInRoot()
        val content = onNodeWithTag("content").getBoundsInRoot()
        // Equal heights show that the wrapper's modifier makes the content as tall as the root.
        assertEquals(root.bottom - root.top, content.bottom - content.top)
    }
}
