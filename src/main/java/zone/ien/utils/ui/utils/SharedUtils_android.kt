/*
 * Supplies the Android actual for the shared animateContentSizeWithoutClipping modifier, passing
 * the spec and finish listener to the same-named extension imported from zone.ien.utils.utils.ui.
 */
package zone.ien.utils.ui.utils

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import zone.ien.utils.utils.ui.animateContentSizeWithoutClipping

actual fun Modifier.animateContentSizeWithoutClipping(
    animationSpec: FiniteAnimationSpec<IntSize>, finishedListener: ((initialValue: IntSize, targetValue: IntSize) -> Unit)?
): Modifier = animateContentSizeWithoutClipping(animationSpec, finishedListener)
