/*
 * Compose UI tests for the interactive controls. They check that buttons honour their enabled
 * state, that the numeric spinner's swipe handler steps its value or shakes at a bound, that the
 * rating gesture maps pointer positions to stars and clamps them, and that a star glow fades to
 * zero. CountingHaptics only counts feedback calls. swipeSpinner starts a fresh test run for each
 * swipe and returns what the handler asked for, together with a shake sample.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.primitives.IenText
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

@OptIn(ExperimentalTestApi::class)
class InteractiveTest {
    /**
     * Counts every haptic request, whatever its type.
     */
    private class CountingHaptics : HapticFeedback {
        var count = 0
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { count++ }
    }

    @Test
    fun buttonsClickOnlyWhenEnabled() = runComposeUiTest {
        val clicks = mutableListOf<String>()
        setContent {
            Column {
                IenIconButton(onClick = { clicks += "icon" }) { IenText("icon") }
                IenTextButton(onClick = { clicks += "off" }, state = IenButtonState(enabled = false)) { IenText("off") }
            }
        }
        onNodeWithText("icon").performClick()
        onNodeWithText("off").assertIsNotEnabled().performClick()
        // Only the enabled button's click lands.
        assertEquals(listOf("icon"), clicks)
    }

    /** Swipes the spinner's number box [swipeDp] from [start] with step 1 in 0..10; returns the number asked for. */
    private fun swipeSpinner(start: Int, swipeDp: Float): Pair<Int?, Float> {
        // This stays null unless the handler's change callback runs, so null means no step was
        // asked for.
        var changed: Int? = null
        var shake = 0f
        runComposeUiTest {
            val shakeOffset = Animatable(0f)
            val dragOffset = mutableFloatStateOf(0f)
            val swiping = mutableStateOf(false)
            setContent {
                // start sets the current value and also the two Booleans start > 0 and start < 10,
                // so at 10 the upward step is refused.
                val handler = IenNumericSpinnerSwipeHandler(
                    dragOffset, swiping, start, 1, start > 0, start < 10, 0, 10, start, CountingHaptics(),
                    { changed = it }, rememberCoroutineScope(), LocalDensity.current, shakeOffset,
                    mutableIntStateOf(start), NumericSpinnerSpec(actionWidth = 40.dp),
                )
                Box(Modifier.size(200.dp, 40.dp).testTag("box").pointerInput(Unit, handler))
            }
            onNodeWithTag("box").performTouchInput {
                // The swipe length is given in dp and converted to pixels with the test's density.
                swipe(center, center + Offset(swipeDp * density, 0f), durationMillis = 200)
            }
            // The clock is stopped so the shake can be sampled 50 ms in, mid-animation. The next
            // 500 ms then let the shake and the drag reset finish, which the two asserts check.
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(50)
            shake = shakeOffset.value
            mainClock.advanceTimeBy(500)
            assertEquals(0f, dragOffset.floatValue)
            assertEquals(false, swiping.value)
        }
        return changed to shake
    }

    // The drag reaches the handler past the 18 dp touch slop, so 48 dp travel 30 dp and pass the
    // 24 dp threshold, while 30 dp travel only 12 dp.
    @Test
    fun numericSpinnerSwipeStepsWithinBounds() {
        assertEquals(6, swipeSpinner(5, 48f).first)
        assertEquals(4, swipeSpinner(5, -48f).first)
        assertNull(swipeSpinner(5, 30f).first)
        // At 10, a swipe up asks for no change and shakes instead, so the sample taken 50 ms in is
        // non-zero.
        val (atMax, shake) = swipeSpinner(10, 48f)
        assertNull(atMax)
        assertNotEquals(0f, shake)
    }

    @Test
    fun ratingGestureSetsStarUnderPointerAndClamps() = runComposeUiTest {
        val values = mutableListOf<Float>()
        var clicked: Int? = null
        val haptics = CountingHaptics()
        val current = mutableFloatStateOf(1f)
        setContent {
            // The handler is given 5 stars over a fixed 100 x 20 px size, so each star covers 20
            // px.
            val gesture = IenRatingGestureHandler(
                current, 5, {}, {}, { clicked = it }, haptics, { values += it; current.floatValue = it }, IntSize(100, 20),
            )
            Box(Modifier.size(100.dp, 20.dp).testTag("row").pointerInput(Unit) { awaitEachGesture { with(gesture) { invoke() } } })
        }
        onNodeWithTag("row").performTouchInput {
            // Down at x 70 falls in the fourth 20 px band and reports 4. Moving to 150 is past the
            // end and clamps to 5, and moving to -20 clamps to 1, not 0.
            down(Offset(70f, 5f))
            moveTo(Offset(150f, 5f))
            moveTo(Offset(-20f, 5f))
            up()
        }
        assertEquals(listOf(4f, 5f, 1f), values)
        // The callback that fills clicked receives 0. Haptics run once for the whole gesture
        // although the value changed three times.
        assertEquals(0, clicked)
        assertEquals(1, haptics.count)
    }

    @Test
    fun starGlowFadesOut() = runComposeUiTest {
        val glow = Animatable(1f)
        // The fade runs in a LaunchedEffect on the test clock, and waitForIdle lets it finish,
        // leaving glow at 0.
        setContent { LaunchedEffect(Unit) { IenRatingStarGlowFade(glow, LinearEasing).invoke(this) } }
        waitForIdle()
        assertEquals(0f, glow.value)
    }
}
