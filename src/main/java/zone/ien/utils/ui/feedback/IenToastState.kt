package zone.ien.utils.ui.feedback

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import zone.ien.utils.ui.foundation.IenSemanticTone

/**
 * Toast controller holding at most one active toast.
 */
@Stable
public class IenToastState {
    /** Currently displayed toast, or `null` when none is shown. */
    public var currentToast: IenToastData? by mutableStateOf(null)
        /**
         * Only show and dismiss can change the toast, which keeps the single-active-toast rule.
         */
        private set

    /**
     * Post-increment gives ids 0, 1, 2 and so on, so every toast shown by this state has a
     * distinct id.
     */
    private var nextToastId: Long = 0L

    /** Show one toast, replacing any previous active toast. */
    public fun show(
        message: String,
        tone: IenSemanticTone = IenSemanticTone.Neutral,
        duration: IenToastDuration = IenToastDuration.Short,
    ) {
        // Assigning a new instance replaces any active toast, even one with identical message and
        // tone, because the id always differs.
        currentToast =
            IenToastData(
                message = message,
                tone = tone,
                duration = duration,
                id = nextToastId++,
            )
    }

    /** Clear the active toast. */
    public fun dismiss() {
        // Calling this when no toast is shown leaves the state null and changes nothing.
        currentToast = null
    }
}
