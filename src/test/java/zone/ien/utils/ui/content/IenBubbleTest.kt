/*
 * Renders one bubble for each IenBubbleBackground entry, then checks two things: the content
 * colour each background provides to its slot, and pixel samples of the captured bubbles. The
 * samples test which top corner is the tight one, that Grey is a flat surfaceVariant fill, and
 * that Brand's fill changes across its width.
 */
package zone.ien.utils.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.foundation.IenTheme
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

@OptIn(ExperimentalTestApi::class)
class IenBubbleTest {
    @Test
    fun brandIsAGradientOnTheEndSideAndGreyIsFlatOnTheStartSide() = runComposeUiTest {
        val content = mutableMapOf<IenBubbleBackground, Color>()
        setContent {
            Column {
                IenBubbleBackground.entries.forEach { background ->
                    IenBubble(background, Modifier.testTag(background.name)) {
                        // This is read from LocalContentColor inside the bubble's slot, so it
                        // records what each background provides to its content.
                        content[background] = LocalContentColor.current
                        Box(Modifier.size(60.dp, 30.dp))
                    }
                }
            }
        }
        assertEquals(IenTheme.colors.onBrand, content[IenBubbleBackground.Brand])
        assertEquals(IenTheme.colors.textPrimary, content[IenBubbleBackground.Grey])
        val brand = onNodeWithTag("Brand").captureToImage().toPixelMap()
        val grey = onNodeWithTag("Grey").captureToImage().toPixelMap()
        // The tight (4 dp) top corner is on the bubble's own side, so only that corner is filled.
        assertEquals(0f, brand[1, 1].alpha)
        // On Brand the tight corner is the top-right, so a pixel 3 px in from that edge is already
        // filled, while (1,1) at the rounder top-left is clear.
        assertNotEquals(0f, brand[brand.width - 3, 2].alpha)
        // Grey mirrors Brand: its top-right corner is the round one, so it is clear there.
        assertEquals(0f, grey[grey.width - 2, 1].alpha)
        assertEquals(IenTheme.colors.surfaceVariant, grey[2, 2])
        // Matching surfaceVariant both near the corner and at the centre shows that Grey's fill is
        // flat.
        assertEquals(IenTheme.colors.surfaceVariant, grey[grey.width / 2, grey.height / 2])
        // Two mid-height points, 3 px and 4 px in from either edge, differ. A flat fill would make
        // them equal, so this is what shows Brand as a gradient.
        assertNotEquals(brand[3, brand.height / 2], brand[brand.width - 4, brand.height / 2])
    }
}
