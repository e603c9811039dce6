/*
 * One keypad slot: a digit, a backspace flag, or neither when both defaults are kept;
 * file-private.
 */
package zone.ien.utils.ui.interactive

private data class IenNumberKeypadCell(
    val number: Int? = null,
    val isBackspace: Boolean = false,
)
