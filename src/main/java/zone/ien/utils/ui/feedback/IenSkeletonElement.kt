package zone.ien.utils.ui.feedback

import androidx.compose.ui.unit.Dp

/**
 * An element in a custom skeleton tree.
 */
public sealed interface IenSkeletonElement {
    /**
     * Objects carry no data, so every use of one is equal to every other.
     */
    public data object Title : IenSkeletonElement

    public data object Subtitle : IenSkeletonElement

    public data object List : IenSkeletonElement

    public data object ListWithIcon : IenSkeletonElement

    public data object Card : IenSkeletonElement

    /** Fixed vertical gap. */
    public data class Spacer(val height: Dp) : IenSkeletonElement
}
