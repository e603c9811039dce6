/*
 * Closed set of three weights: Light, Normal and Bold.
 */
package zone.ien.utils.ui.feedback

public enum class IenProgressBarSize { Light, Normal, Bold }
