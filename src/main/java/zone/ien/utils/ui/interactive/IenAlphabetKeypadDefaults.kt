/*
 * Supplies default letter labels for a keypad.
 */
package zone.ien.utils.ui.interactive

object IenAlphabetKeypadDefaults {
    /**
     * Maps A through Z, in order, to 26 one-character strings.
     */
    val Alphabets = ('A' .. 'Z').map(Char::toString)
}
