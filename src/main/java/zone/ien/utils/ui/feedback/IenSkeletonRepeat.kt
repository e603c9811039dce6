/*
 * Either the Infinite singleton or a Count, which accepts any Int, even zero.
 */
package zone.ien.utils.ui.feedback

public sealed interface IenSkeletonRepeat {
    public data object Infinite : IenSkeletonRepeat

    public data class Count(val value: Int) : IenSkeletonRepeat
}
