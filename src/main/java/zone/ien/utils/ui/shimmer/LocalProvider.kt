/*
 * Supplies a composition-local default shape for shimmer placeholders: a continuous rounded
 * rectangle with 4 dp corners.
 */
package zone.ien.utils.ui.shimmer

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.kyant.capsule.ContinuousRoundedRectangle

/**
 * Because the local is static, providing a new value recomposes the whole subtree under the
 * provider.
 */
val LocalIenShimmerShape: ProvidableCompositionLocal<Shape> = staticCompositionLocalOf<Shape> {
    ContinuousRoundedRectangle(4.dp)
}
