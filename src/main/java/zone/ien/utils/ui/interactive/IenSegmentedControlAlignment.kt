/*
 * Two layout modes for a segmented control: Fixed or Fluid.
 */
package zone.ien.utils.ui.interactive

enum class IenSegmentedControlAlignment {
    Fixed,
    Fluid,
}
