/*
 * Chooses whether IenTooltipPositionProvider puts the tooltip above or below its anchor.
 */
package zone.ien.utils.ui.screen

enum class IenTooltipPlacement {
    Top,
    Bottom
}
