/*
 * Enumerates two checkbox motion variants, Strong first and Weak second, by ordinal.
 */
package zone.ien.utils.ui.screen

public enum class IenAgreementCheckboxMotionVariant {
  Strong,
  Weak,
}
