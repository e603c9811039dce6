/*
 * Enumerates two badge variants, Fill and Clear, with ordinals zero and one.
 */
package zone.ien.utils.ui.screen

public enum class IenAgreementBadgeVariant {
  Fill,
  Clear,
}
