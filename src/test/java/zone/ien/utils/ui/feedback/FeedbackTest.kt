/*
 * Tests the feedback components' state holders and the gesture steps they are built from. The
 * plain tests drive IenBottomSheetState, IenToastState and IenSnackbarVisuals directly. The
 * gesture tests invoke drag, release and settle step objects on an Animatable offset inside a real
 * PointerInputScope from withPointerScope. This lets release animations run so their end values
 * can be checked.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import zone.ien.utils.ui.foundation.IenSemanticTone
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class FeedbackTest {
    @Test
    fun bottomSheetStateShowsWithDetentAndHides() {
        val state = IenBottomSheetState(visible = false, detent = IenSheetDetent.Content)
        state.show(IenSheetDetent.Full)
        assertTrue(state.visible)
        assertEquals(IenSheetDetent.Full, state.detent)
        state.hide()
        assertFalse(state.visible)
        // Hiding keeps the last detent rather than resetting it.
        assertEquals(IenSheetDetent.Full, state.detent)
    }

    @Test
    fun toastStateReplacesAndDismisses() {
        val state = IenToastState()
        state.show("one")
        val first = state.currentToast!!
        // The same text shown again still makes a new toast with a new id. Tone and duration come
        // from this call, while the first toast kept the default Short.
        state.show("one", IenSemanticTone.Danger, IenToastDuration.Long)
        val second = state.currentToast!!
        assertNotEquals(first.id, second.id)
        assertEquals(IenSemanticTone.Danger, second.tone)
        assertEquals(IenToastDuration.Short, first.duration)
        state.dismiss()
        assertNull(state.currentToast)
    }

    @Test
    fun snackbarDurationFollowsTheAction() {
        // Duration defaults to Short with no action and to Long when an action label is set. An
        // explicit duration overrides both.
        assertEquals(SnackbarDuration.Short, IenSnackbarVisuals("m").duration)
        assertEquals(SnackbarDuration.Long, IenSnackbarVisuals("m", actionLabel = "Undo").duration)
        assertEquals(SnackbarDuration.Indefinite, IenSnackbarVisuals("m", "Undo", duration = SnackbarDuration.Indefinite).duration)
    }

    /** Runs [block] in a 100 x 200 px pointer scope, where animations follow the test clock. */
    private fun withPointerScope(block: suspend (PointerInputScope) -> Unit) = runComposeUiTest {
        // block runs as the box's pointer-input coroutine, so the test body executes there and has
        // a PointerInputScope to hand to the release steps.
        setContent { Box(Modifier.size(100.dp, 200.dp).pointerInput(Unit) { block(this) }) }
        waitForIdle()
    }

    @Test
    fun bottomSheetDragClampsAndHidesPastThreshold() = withPointerScope { scope ->
        val offset = Animatable(10f)
        val state = IenBottomSheetState(visible = true, detent = IenSheetDetent.Content)
        coroutineScope {
            // A drag step adds its delta and floors the offset at zero. Here 10 - 25 would be -15
            // and reads 0, and the next +30 leaves 30. That is below the 50 threshold, so the
            // release springs back to 0 and keeps the sheet visible.
            IenBottomSheetDragStep(offset, -25f).invoke(this)
            assertEquals(0f, offset.value)
            IenBottomSheetDragStep(offset, 30f).invoke(this)
            IenBottomSheetDragRelease(scope, offset, 50f, state, 100, LinearEasing).invoke(this)
            assertTrue(state.visible)
            assertEquals(0f, offset.value)
            // At 60, past the 50 threshold, release hides the sheet and starts its slide-out.
            offset.snapTo(60f)
            IenBottomSheetDragRelease(scope, offset, 50f, state, 100, LinearEasing).invoke(this)
            assertFalse(state.visible)
        }
        // The slide out ran in its own coroutine, which the scope above waited for.
        assertEquals(200f, offset.value)
        // Settle brings the offset back to 0 from the slid-out 200.
        coroutineScope { IenBottomSheetSettle(offset).invoke(this) }
        assertEquals(0f, offset.value)
    }

    @Test
    fun snackbarSwipeDismissesPastThreshold() = withPointerScope { scope ->
        var dismissed = false
        val data = object : SnackbarData {
            override val visuals: SnackbarVisuals = IenSnackbarVisuals("m")
            override fun performAction() {}
            override fun dismiss() { dismissed = true }
        }
        val offset = Animatable(10f)
        coroutineScope {
            // The same floor at zero applies: 10 - 30 reads 0, then +40 gives 40. That is under
            // the 48 threshold, so the release returns to 0 without dismissing.
            IenSnackbarDragStep(offset, -30f).invoke(this)
            assertEquals(0f, offset.value)
            IenSnackbarDragStep(offset, 40f).invoke(this)
            IenSnackbarSwipeRelease(offset, 48f, scope, 160f, 100, LinearEasing, data).invoke(this)
            assertEquals(0f, offset.value)
            assertFalse(dismissed)
            offset.snapTo(60f)
            // At 60, past 48, the release reaches 360 and calls dismiss. Unlike the sheet's
            // release, it has finished its slide by the time invoke returns, because 360 is read
            // inside the same scope.
            IenSnackbarSwipeRelease(offset, 48f, scope, 160f, 100, LinearEasing, data).invoke(this)
            assertEquals(360f, offset.value)
            assertTrue(dismissed)
            // Settle animates back to 0 from the dismissed position.
            IenSnackbarSettle(offset, 100, LinearEasing).invoke(this)
            assertEquals(0f, offset.value)
        }
    }
}
