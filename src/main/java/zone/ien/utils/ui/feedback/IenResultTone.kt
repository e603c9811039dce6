/*
 * Four plain constants, Success, Failure, Empty and Info, with no behaviour.
 */
package zone.ien.utils.ui.feedback

public enum class IenResultTone { Success, Failure, Empty, Info }
