/*
 * Five named size options for a rating display, from Tiny through Big.
 */
package zone.ien.utils.ui.interactive

enum class IenRatingSize {
    Tiny,
    Small,
    Medium,
    Large,
    Big,
}
