/*
 * Sizes the overlay window from the window's container size in pixels, converting it to dp with
 * the current density, or filling the max size when either side is zero or less.
 */
package zone.ien.utils.ui.window

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntSize

/**
 * Example: 1080x0 gives false, while 1080x2400 gives true.
 */
fun shouldUseIenOverlayWindowBounds(containerSize: IntSize): Boolean {
    return containerSize.width > 0 && containerSize.height > 0
}

/**
 * Sizes to the [LocalWindowInfo] container size when both of its dimensions are known,
 * otherwise fills the maximum size.
 */
@Composable
actual fun Modifier.ienOverlayWindowSize(): Modifier {
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    return if (!shouldUseIenOverlayWindowBounds(containerSize)) {
        fillMaxSize()
    } else {
        with(density) {
            // requiredSize ignores incoming constraints; at density 2.0, 1080x2400 px becomes
            // 540x1200 dp.
            requiredSize(
                width = containerSize.width.toDp(),
                height = containerSize.height.toDp(),
            )
        }
    }
}
