package zone.ien.utils.ui.dialog

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class DialogTest {
    @Test
    fun deleteDialogConfirmsAndCancels() = runComposeUiTest {
        var confirmed = 0
        var dismissed = 0
        setContent { IenDeleteAlertDialog(visible = true, onDismiss = { dismissed++ }, onConfirm = { confirmed++ }) }
        onNodeWithText("Delete").assertExists()
        onNodeWithText("OK").performClick()
        onNodeWithText("Cancel").performClick()
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }
}
