/*
 * Lists six agreement variants with the same names and order as the header variants.
 */
package zone.ien.utils.ui.screen

public enum class IenAgreementVariant {
  XLarge,
  Large,
  Medium,
  MediumTitle,
  Small,
  SmallLast,
}
