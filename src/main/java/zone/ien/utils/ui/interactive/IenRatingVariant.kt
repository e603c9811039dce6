/*
 * Three display variants for a rating: full, compact, or icon alone.
 */
package zone.ien.utils.ui.interactive

enum class IenRatingVariant {
    Full,
    Compact,
    IconOnly,
}
