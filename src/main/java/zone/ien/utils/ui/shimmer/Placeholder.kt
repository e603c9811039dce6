package zone.ien.utils.ui.shimmer

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Clips to [shape] and fills with [color] while [enabled]; otherwise returns the modifier unchanged.
 * The highlight and transition specs are accepted but not applied.
 */
@Composable
fun Modifier.ienPlaceholder(
    enabled: Boolean = true,
    color: Color = Color.Gray.copy(alpha = 0.35f),
    shape: Shape,
    highlight: IenPlaceholderHighlight? = IenPlaceholderDefaults.fade,
    placeholderFadeTransitionSpec: () -> FiniteAnimationSpec<Float>,
    contentFadeTransitionSpec: () -> FiniteAnimationSpec<Float>
): Modifier {
    // A disabled placeholder adds neither clip nor background, so the content draws as normal.
    return if (enabled) {
        this.clip(shape).background(color)
    } else {
        this
    }
}
