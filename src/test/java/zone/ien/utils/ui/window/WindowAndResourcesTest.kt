/*
 * Checks the overlay window sizing and the generated Compose resources. It tests the size
 * predicate and modifier against LocalWindowInfo, along with string lookup, raw file access and
 * the alphabet keypad letters.
 */
package zone.ien.utils.ui.window

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.allStringResources
import zone.ien.utils.cmp_ui.generated.resources.version_update_dialog_content
import zone.ien.utils.ui.interactive.IenAlphabetKeypadDefaults
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class WindowAndResourcesTest {
    @Test
    fun overlaySizesToTheWindowOnceKnown() = runComposeUiTest {
        // A zero width is enough to reject the size, while 1 × 1 already counts as known.
        assertFalse(shouldUseIenOverlayWindowBounds(IntSize(0, 800)))
        assertTrue(shouldUseIenOverlayWindowBounds(IntSize(1, 1)))
        var window = IntSize.Zero
        setContent {
            window = LocalWindowInfo.current.containerSize
            Box(Modifier.size(10.dp)) { Box(Modifier.ienOverlayWindowSize().testTag("overlay")) }
        }
        // The overlay is expected to take the full container size, not the size of its 10 dp
        // parent.
        assertEquals(window, onNodeWithTag("overlay").fetchSemanticsNode().size)
    }

    @Test
    fun stringResourcesResolveAndRead() = runComposeUiTest {
        var update = ""
        val strings = mutableMapOf<String, String>()
        setContent {
            update = stringResource(Res.string.version_update_dialog_content, "Foo")
            Res.allStringResources.forEach { (key, resource) -> strings[key] = stringResource(resource) }
        }
        assertEquals("A new version of Foo is out. Please update to keep using it.", update)
        // The library is expected to ship exactly ten string resources, none of them resolving to
        // an empty string.
        assertEquals(10, strings.size)
        assertTrue(strings.values.none { it.isEmpty() })
        // readBytes suspends, so runBlocking waits for it outside composition before the header is
        // checked.
        val file = runBlocking { Res.readBytes("values/strings.commonMain.cvr").decodeToString() }
        assertTrue(file.startsWith("string|"))
        assertTrue(Res.getUri("values/strings.commonMain.cvr").endsWith("strings.commonMain.cvr"))
        // The keypad's letters are expected to be A to Z, in order.
        assertEquals(('A'..'Z').joinToString(""), IenAlphabetKeypadDefaults.Alphabets.joinToString(""))
    }
}
