/*
 * Enumerates two bottom CTA background options, Default and None, in that order.
 */
package zone.ien.utils.ui.screen

public enum class IenBottomCTABackground {
  Default,
  None,
}
