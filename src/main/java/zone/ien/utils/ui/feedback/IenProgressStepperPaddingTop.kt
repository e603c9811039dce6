/*
 * Two constants, Default and Wide, with no data or behaviour attached.
 */
package zone.ien.utils.ui.feedback

public enum class IenProgressStepperPaddingTop { Default, Wide }
