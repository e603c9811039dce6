/*
 * Holds an immutable set of settings for the top and bottom content edges of a scaffold. These
 * include on/off switches, progress values, an optional scroll or lazy-list state, sizes, a radius
 * and an optional color. By default both edges are enabled at full progress, with no state and no
 * color.
 */
package zone.ien.utils.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class IenScaffoldContentEdge(
    val enabled: Boolean = true,
    val topEnabled: Boolean = true,
    val bottomEnabled: Boolean = true,
    val topProgress: Float = 1f,
    val bottomProgress: Float = 1f,
    val scrollState: ScrollState? = null,
    val lazyListState: LazyListState? = null,
    val scrollFadeDistance: Dp = 48.dp,
    val topHeight: Dp = 168.dp,
    val bottomHeight: Dp = 64.dp,
    val radius: Dp = 18.dp,
    val color: Color? = null,
)
