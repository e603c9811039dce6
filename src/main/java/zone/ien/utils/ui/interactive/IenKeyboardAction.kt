/*
 * Sealed set of keyboard events: Input carries typed text, while Backspace, Space, Clear and Done
 * carry no data.
 */
package zone.ien.utils.ui.interactive

sealed interface IenKeyboardAction {
    data class Input(
        val text: String,
    ) : IenKeyboardAction

    data object Backspace : IenKeyboardAction

    data object Space : IenKeyboardAction

    data object Clear : IenKeyboardAction

    data object Done : IenKeyboardAction
}
