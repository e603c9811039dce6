/*
 * Lists the four statuses a step can take: pending, current, done or error.
 */
package zone.ien.utils.ui.feedback

public enum class IenStepStatus {
    Pending,
    Current,
    Done,
    Error,
}
