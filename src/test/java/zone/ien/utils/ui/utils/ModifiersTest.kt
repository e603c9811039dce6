/*
 * Exercises the library's Modifier helpers and its scroll and keyboard utilities in Compose UI
 * tests. Placeholder drawing is checked by pixel capture, while crop, conditional and instantPress
 * are checked by bounds and touch input. Infinite-scroll triggering runs on both a lazy list and a
 * lazy grid, and the unclipped size animation runs under a manually advanced clock. Each test
 * builds its own content with setContent and reads results through test tags or locals written by
 * the composable lambdas.
 */
package zone.ien.utils.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.shimmer.LocalIenShimmerShape
import zone.ien.utils.ui.shimmer.ienPlaceholder
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class ModifiersTest {
    @Test
    fun placeholderFillsOnlyWhileEnabled() = runComposeUiTest {
        setContent {
            Column {
                listOf(true, false).forEach { enabled ->
                    Box(
                        Modifier.size(20.dp).testTag("$enabled").background(Color.White)
                            .ienPlaceholder(enabled, Color.Red, LocalIenShimmerShape.current, placeholderFadeTransitionSpec = { snap() }, contentFadeTransitionSpec = { snap() }),
                    )
                }
            }
        }
        val enabled = onNodeWithTag("true").captureToImage().toPixelMap()
        assertEquals(Color.Red, enabled[10, 10])
        // The default shimmer shape rounds the corners, so the corner keeps the background.
        assertEquals(Color.White, enabled[0, 0])
        // With the placeholder disabled, only the white background is expected to draw.
        assertEquals(Color.White, onNodeWithTag("false").captureToImage().toPixelMap()[10, 10])
    }

    @Test
    fun cropConditionalAndInstantPress() = runComposeUiTest {
        val presses = mutableListOf<Boolean>()
        setContent {
            Column {
                // crop(horizontal = 10.dp) is expected to take 10 dp off each side: the 100 dp
                // wide child gives 100 − 2 × 10 = 80 dp, and the height stays 40 dp.
                Box(Modifier.testTag("crop").crop(horizontal = 10.dp)) { Box(Modifier.size(100.dp, 40.dp)) }
                Box(Modifier.testTag("on").conditional(true) { size(30.dp) })
                // conditional(false) skips the block, so this box has no size and no content and
                // is expected to measure 0 dp wide.
                Box(Modifier.testTag("off").conditional(false) { size(30.dp) })
                Box(Modifier.size(30.dp).testTag("press").instantPress { presses += it })
                // presses collects the callback values of both boxes in the order they arrive, and
                // the test expects exactly true then false across the two gestures.
                Box(Modifier.size(30.dp).testTag("still").instantPress(enabled = false) { presses += it })
            }
        }
        val crop = onNodeWithTag("crop").getBoundsInRoot()
        assertEquals(80.dp, crop.right - crop.left)
        assertEquals(40.dp, crop.bottom - crop.top)
        assertEquals(30.dp, onNodeWithTag("on").getBoundsInRoot().let { it.right - it.left })
        assertEquals(0.dp, onNodeWithTag("off").getBoundsInRoot().let { it.right - it.left })
        onNodeWithTag("press").performTouchInput { down(center); up() }
        onNodeWithTag("still").performTouchInput { down(center); up() }
        assertEquals(listOf(true, false), presses)
    }

    @Test
    fun keyboardIsHiddenWithoutImeInsets() = runComposeUiTest {
        var visible: Boolean? = null
        setContent {
            // keyboardAsState is read on each composition, and visible!! depends on that
            // assignment running before dragToKeyboardClose is built.
            visible = keyboardAsState().value
            Box(Modifier.size(30.dp).testTag("drag").dragToKeyboardClose(visible!!))
        }
        onNodeWithTag("drag").performTouchInput { swipeDown() }
        // With no IME insets the keyboard state is expected to stay false, even after the drag.
        assertEquals(false, visible)
    }

    @Test
    fun infScrollLoadsOnceAtTheEndAndNotWhileLoading() = runComposeUiTest {
        var loading by mutableStateOf(false)
        var listLoads = 0
        var gridLoads = 0
        setContent {
            Column {
                val list = rememberLazyListState()
                InfScrollDetector(list, loading, hasMore = true) { listLoads++ }
                LazyColumn(Modifier.height(100.dp).testTag("list"), list) { items(20) { Box(Modifier.size(30.dp)) } }
                val grid = rememberLazyGridState()
                InfScrollDetector(grid, isLoading = false, hasMore = true) { gridLoads++ }
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.height(100.dp).size(100.dp), grid) { items(4) { Box(Modifier.size(30.dp)) } }
            }
        }
        // Twenty 30 dp rows overflow the 100 dp list, so nothing loads before scrolling.
        assertEquals(0, listLoads)
        // Four 30 dp items in two columns make two rows, 60 dp in all, inside a 100 dp grid. The
        // end is therefore visible at once, and one load is expected right after the first
        // composition.
        assertEquals(1, gridLoads)
        // While loading is true, swiping to the end must not call the load callback. Once loading
        // is false again, one more swipe at the end is expected to call it exactly once.
        loading = true
        onNodeWithTag("list").performTouchInput { swipeUp(); swipeUp(); swipeUp() }
        waitForIdle()
        assertEquals(0, listLoads)
        loading = false
        waitForIdle()
        onNodeWithTag("list").performTouchInput { swipeUp() }
        waitForIdle()
        assertEquals(1, listLoads)
    }

    @Test
    fun sizeAnimatesWithoutClippingAndReportsTheEnd() = runComposeUiTest {
        var big by mutableStateOf(false)
        var finished: Pair<IntSize, IntSize>? = null
        setContent {
            Box(Modifier.testTag("animated").animateContentSizeWithoutClipping(tween(100)) { from, to -> finished = from to to }) {
                Box(Modifier.size(if (big) 100.dp else 20.dp))
            }
        }
        // With autoAdvance off the clock moves only through advanceTimeBy, so the 100 ms tween can
        // be sampled at 64 ms, partway through, when no finish may have been reported yet.
        mainClock.autoAdvance = false
        big = true
        mainClock.advanceTimeBy(64)
        val midway = onNodeWithTag("animated").getBoundsInRoot().let { it.right - it.left }
        assertTrue(midway > 20.dp && midway < 100.dp)
        assertFalse(finished != null)
        mainClock.advanceTimeBy(200)
        // Once the tween has run out, the listener is expected to get the size the animation
        // started from and the size it ended at.
        assertEquals(IntSize(20, 20) to IntSize(100, 100), finished)
    }
}
