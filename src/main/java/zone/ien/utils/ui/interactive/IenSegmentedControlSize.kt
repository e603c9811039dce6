/*
 * Two size options for a segmented control: Small and Large.
 */
package zone.ien.utils.ui.interactive

enum class IenSegmentedControlSize {
    Small,
    Large,
}
