/*
 * Lists the tooltip message alignments: left, center or right.
 */
package zone.ien.utils.ui.screen

enum class IenTooltipMessageAlign {
    Left,
    Center,
    Right
}
