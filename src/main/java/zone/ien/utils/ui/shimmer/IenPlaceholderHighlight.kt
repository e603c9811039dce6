/*
 * Declares a highlight type that carries no state or behaviour.
 */
package zone.ien.utils.ui.shimmer

class IenPlaceholderHighlight
