package zone.ien.utils.ui.dialog

import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.interactive.IenButtonVariant

/** Tone and button variant used to style a dialog button. */
internal data class IenDialogButtonStyleSpec(
    val tone: IenSemanticTone,
    val variant: IenButtonVariant,
)
