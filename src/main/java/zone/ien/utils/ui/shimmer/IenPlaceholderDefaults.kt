/*
 * Holds the shared default highlight instance used by placeholder modifiers.
 */
package zone.ien.utils.ui.shimmer

object IenPlaceholderDefaults {
    val fade: IenPlaceholderHighlight = IenPlaceholderHighlight()
}
