/*
 * Two plain constants, Compact and Icon, carrying no fields or methods.
 */
package zone.ien.utils.ui.feedback

public enum class IenProgressStepperVariant { Compact, Icon }
