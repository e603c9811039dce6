/*
 * Enumerates three checkbox variants in ordinal order: Checkbox, Dot, then Hidden.
 */
package zone.ien.utils.ui.screen

public enum class IenAgreementCheckboxVariant {
  Checkbox,
  Dot,
  Hidden,
}
