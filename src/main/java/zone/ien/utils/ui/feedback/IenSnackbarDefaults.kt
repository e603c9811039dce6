/*
 * Holds fixed snackbar width and swipe distances in one singleton object.
 */
package zone.ien.utils.ui.feedback

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Layout defaults for the snackbar. */
public object IenSnackbarDefaults {
  public val MinWidth: Dp? = null
  public val MaxWidth: Dp = 420.dp
  public val SwipeDismissThreshold: Dp = 48.dp
  public val ExitTravelDistance: Dp = 160.dp
  /**
   * Being a const val, this false is inlined at every call site.
   */
  public const val FillMaxWidth: Boolean = false
}
