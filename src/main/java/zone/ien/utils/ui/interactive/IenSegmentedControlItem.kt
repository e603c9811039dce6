/*
 * One segmented-control option pairing a value with a label, enabled by default, with a size that
 * stays null unless set.
 */
package zone.ien.utils.ui.interactive

data class IenSegmentedControlItem(
    val value: String,
    val label: String,
    val enabled: Boolean = true,
    val size: IenSegmentedControlSize? = null,
)
