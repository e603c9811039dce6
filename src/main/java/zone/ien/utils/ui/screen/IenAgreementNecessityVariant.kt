/*
 * Optional or Mandatory; ComposableSingletons.mandatoryNecessity renders the Mandatory one.
 */
package zone.ien.utils.ui.screen

public enum class IenAgreementNecessityVariant {
  Optional,
  Mandatory,
}
