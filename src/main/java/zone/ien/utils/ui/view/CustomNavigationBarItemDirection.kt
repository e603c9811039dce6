/*
 * Names the two orientations a navigation bar item can take: horizontal or vertical.
 */
package zone.ien.utils.ui.view

enum class CustomNavigationBarItemDirection {
    Horizontal,
    Vertical
}
