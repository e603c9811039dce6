/*
 * Enumerates two description variants, Box and Normal, with ordinals zero and one.
 */
package zone.ien.utils.ui.screen

public enum class IenAgreementDescriptionVariant {
  Box,
  Normal,
}
