/*
 * Lists the two tooltip motion strengths: weak or strong.
 */
package zone.ien.utils.ui.screen

enum class IenTooltipMotionVariant {
    Weak,
    Strong
}
