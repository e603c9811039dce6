/*
 * Holds shared composable lambdas as single instances: three empty slots that draw nothing, and
 * one that draws IenAgreementNecessity as Mandatory.
 */
package zone.ien.utils.ui.screen

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
  val emptySlot: (@Composable () -> Unit) = {}

  val emptySlot2: (@Composable () -> Unit) = {}

      val mandatoryNecessity: (@Composable () -> Unit) = {
          IenAgreementNecessity(IenAgreementNecessityVariant.Mandatory)
      }
      
  val emptySlot3: (@Composable () -> Unit) = {}
}
