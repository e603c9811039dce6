/*
 * Compose UI tests for the dialogs. They check that BaseDialog renders all of its slots, that the
 * delete alert's OK and Cancel buttons each fire one callback, that a disabled confirm drops
 * clicks and a hidden dialog renders nothing, that the update alert names the app and offers only
 * a store button, and that the progress dialog exposes the expected progress semantics.
 */
package zone.ien.utils.ui.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class DialogTest {
    @Test
    fun baseDialogShowsItsSlotsWithoutCancel() = runComposeUiTest {
        setContent {
            // onCancel is null, and the buttons slot passes the modifier it is given on to its
            // Row.
            BaseDialog(
                icon = { Text("icon") },
                title = "Title",
                content = { Text("Body") },
                onCancel = null,
                buttons = { Row(it) { Text("Button") } },
            )
        }
        listOf("icon", "Title", "Body", "Button").forEach { onNodeWithText(it).assertExists() }
    }

    @Test
    fun deleteDialogConfirmsAndCancels() = runComposeUiTest {
        var confirmed = 0
        var dismissed = 0
        setContent { IenDeleteAlertDialog(visible = true, onDismiss = { dismissed++ }, onConfirm = { confirmed++ }) }
        onNodeWithText("Delete").assertExists()
        onNodeWithText("This item will be deleted and can't be restored. Delete it?").assertExists()
        onNodeWithText("OK").performClick()
        // visible stays true, so Cancel is still on screen after OK. Counts of 1 and 1 then show
        // that OK does not also call onDismiss.
        onNodeWithText("Cancel").performClick()
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }

    @Test
    fun deleteDialogDisabledConfirmAndHidden() = runComposeUiTest {
        var confirmed = 0
        setContent {
            IenDeleteAlertDialog(
                visible = true,
                onDismiss = {},
                onConfirm = { confirmed++ },
                enabledConfirm = false,
                buttonLayout = IenDialogButtonLayout.Vertical,
            )
            // A second dialog with visible false is composed alongside the first. onNodeWithText
            // needs exactly one match, so finding OK and Delete below shows the hidden one renders
            // none of its text.
            IenDeleteAlertDialog(visible = false, onDismiss = {}, onConfirm = {})
        }
        // The click is still sent, and a count that stays 0 shows the disabled button drops it.
        onNodeWithText("OK").assertIsNotEnabled().performClick()
        assertEquals(0, confirmed)
        onNodeWithText("Delete").assertExists()
    }

    @Test
    fun updateDialogNamesTheAppAndDismisses() = runComposeUiTest {
        var dismissed = false
        setContent { IenUpdateAlertDialog(visible = true, appName = "Foo", onDismiss = { dismissed = true }) }
        onNodeWithText("A new version of Foo is out. Please update to keep using it.").assertExists()
        // The update dialog has no OK button. Its single button is the store link, and that link
        // calls onDismiss.
        onNodeWithText("OK").assertDoesNotExist()
        onNodeWithText("Go to Play Store").performClick()
        assertEquals(true, dismissed)
    }

    @Test
    fun progressDialogShowsIndicators() = runComposeUiTest {
        setContent {
            // This dialog is given no progress, so it is the one matched below as indeterminate.
            IenProgressDialog(visible = true, isLoadingIndicator = false, isWavyIndicator = false)
            // A progress of 1.3 is found below as a value of 1 in the range 0..1.
            IenProgressDialog(visible = true, progress = { 1.3f }, isWavyIndicator = false)
            IenProgressDialog(visible = false, progress = { 0.2f })
        }
        onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1f, 0f..1f))).assertExists()
        // The hidden third dialog must expose no progress node at all.
        onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.2f, 0f..1f))).assertDoesNotExist()
    }
}
