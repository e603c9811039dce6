package zone.ien.utils.ui.feedback

import androidx.compose.runtime.Composable

/**
 * One step of a progress stepper: its title, status and optional icon.
 */
public data class IenProgressStep(
    val title: String? = null,
    val status: IenStepStatus? = null,
    val icon: @Composable (() -> Unit)? = null,
) {
    /**
     * Lets callers pass a label and status without naming the icon; the icon is always null here.
     */
    public constructor(label: String, status: IenStepStatus) : this(label, status, null)
}
