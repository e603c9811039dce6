/*
 * Three animations: Slide, the IenBottomCTAShowAfterDelay default, followed by Fade and Scale.
 */
package zone.ien.utils.ui.screen

public enum class IenBottomCTAAnimation {
  Slide,
  Fade,
  Scale,
}
