package zone.ien.utils.ui.screen

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and shared, so callers passing these slots get the same instance
 * across recompositions.
 */
internal object ComposableSingletons {
  val lambda1927767291: (@Composable () -> Unit) = {}

  val lambda821126914: (@Composable () -> Unit) = {}

      val lambda61394733: (@Composable () -> Unit) = {
          IenAgreementNecessity(IenAgreementNecessityVariant.Mandatory)
      }
      
  val lambda837020854: (@Composable () -> Unit) = {}
}
