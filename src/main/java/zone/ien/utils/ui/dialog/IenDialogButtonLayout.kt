package zone.ien.utils.ui.dialog

/** Arrangement of the buttons in a dialog. */
enum class IenDialogButtonLayout { Horizontal, Vertical }
