/*
 * Two plain constants, Show and Hide, with no fields attached.
 */
package zone.ien.utils.ui.feedback

public enum class IenSkeletonPlay { Show, Hide }
