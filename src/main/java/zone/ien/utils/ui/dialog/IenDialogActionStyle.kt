package zone.ien.utils.ui.dialog

/** Visual style of a dialog action button. */
enum class IenDialogActionStyle {
    Default,
    Cancel,
    /**
     * Style given to the delete dialog's confirm button.
     */
    Destructive,
}
