/*
 * Lists the tooltip clip choices: none, left or right.
 */
package zone.ien.utils.ui.screen

enum class IenTooltipClipToEnd {
    None,
    Left,
    Right
}
