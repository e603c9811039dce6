/*
 * Describes one dialog button: its label, its click handler, and a semantic tone that defaults to
 * Brand.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.runtime.Immutable
import zone.ien.utils.ui.foundation.IenSemanticTone

@Immutable
public data class IenDialogAction(
    val text: String,
    val onClick: () -> Unit,
    val tone: IenSemanticTone = IenSemanticTone.Brand
)
