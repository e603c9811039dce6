/*
 * Immutable pairing of an animation and a delay, defaulting to Slide after 1000 milliseconds.
 */
package zone.ien.utils.ui.screen

import androidx.compose.runtime.Immutable

@Immutable
public data class IenBottomCTAShowAfterDelay(
  public val animation: IenBottomCTAAnimation = IenBottomCTAAnimation.Slide,
  public val delayMillis: Int = 1000,
)
