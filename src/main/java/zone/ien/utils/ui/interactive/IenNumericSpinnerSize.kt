/*
 * Four named size options for a numeric spinner, listed in declaration order.
 */
package zone.ien.utils.ui.interactive

enum class IenNumericSpinnerSize {
    Tiny,
    Small,
    Medium,
    Large,
}
