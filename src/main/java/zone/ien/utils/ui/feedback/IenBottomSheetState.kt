/*
 * Keeps a bottom sheet's visibility and detent in Compose state, so composables that read either
 * property recompose when show or hide changes it.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
public class IenBottomSheetState(
    visible: Boolean,
    detent: IenSheetDetent
) {
    private val visibleState: MutableState<Boolean> = mutableStateOf(visible)
    private val detentState: MutableState<IenSheetDetent> = mutableStateOf(detent)

    public val visible: Boolean
        get() = visibleState.value
    public val detent: IenSheetDetent
        get() = detentState.value

    /**
     * Hide leaves the detent unchanged, and a later show without an argument resets it to Content.
     */
    public fun show(detent: IenSheetDetent = IenSheetDetent.Content) {
        detentState.value = detent
        visibleState.value = true
    }

    public fun hide() {
        visibleState.value = false
    }
}
