/*
 * Picks the bubble fill and side: Brand uses the gradient at the end, Grey a flat surface at the
 * start.
 */
package zone.ien.utils.ui.content

enum class IenBubbleBackground {
    Brand,
    Grey
}
