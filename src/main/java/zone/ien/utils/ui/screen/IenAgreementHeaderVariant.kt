/*
 * Lists six header variants, XLarge through Small in declared order, then SmallLast.
 */
package zone.ien.utils.ui.screen

public enum class IenAgreementHeaderVariant {
  XLarge,
  Large,
  Medium,
  MediumTitle,
  Small,
  SmallLast,
}
