/*
 * Describes one snackbar as Compose `SnackbarVisuals`, so snackbar state can carry it, and adds a
 * semantic tone and width limits on top of the standard message, action and duration fields.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import zone.ien.utils.ui.foundation.IenSemanticTone

/** Immutable descriptor consumed by snackbar composables and Compose snackbar state. */
@Immutable
public data class IenSnackbarVisuals(
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration =
        if (actionLabel == null) {
            /**
             * With no action label the default duration is Short.
             */
            SnackbarDuration.Short
        } else {
            // Any non-null action label makes the default Long; passing a duration explicitly
            // overrides either default.
            SnackbarDuration.Long
        },
    val tone: IenSemanticTone = IenSemanticTone.Neutral,
    val minWidth: Dp? = IenSnackbarDefaults.MinWidth,
    val maxWidth: Dp = IenSnackbarDefaults.MaxWidth,
    val fillMaxWidth: Boolean = IenSnackbarDefaults.FillMaxWidth,
) : SnackbarVisuals
