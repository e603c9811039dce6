/*
 * Three constants, Content, Medium and Full, whose ordinals follow declaration order.
 */
package zone.ien.utils.ui.feedback

public enum class IenSheetDetent {
    Content,

    Medium,

    Full,
}
