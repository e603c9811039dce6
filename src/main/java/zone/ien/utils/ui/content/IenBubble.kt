/*
 * Draws a chat-style bubble whose background choice sets both its look and its side: Grey sits at
 * the start and Brand at the end. Corner radii follow from that side and from withTail. The
 * caller's content is padded and given the matching LocalContentColor.
 */
package zone.ien.utils.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kyant.capsule.ContinuousRoundedRectangle
import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.interactive.toneGradientBrush

@Composable
fun IenBubble(
    background: IenBubbleBackground,
    modifier: Modifier = Modifier,
    withTail: Boolean = true,
    children: @Composable () -> Unit
) {
    val targetContainer = if (background == IenBubbleBackground.Brand) {
        IenTheme.colors.brand
    } else {
        IenTheme.colors.surfaceVariant
    }
    val targetContent = if (background == IenBubbleBackground.Brand) {
        IenTheme.colors.onBrand
    } else {
        IenTheme.colors.textPrimary
    }

    val isStart = background == IenBubbleBackground.Grey

    // The top corner on the bubble's own side is tight; without a tail the bottom one is too
    val topStart = if (isStart) 4.dp else 16.dp
    val topEnd = if (isStart) 16.dp else 4.dp
    // Example: Grey with withTail=false gives topStart 4, topEnd 16, bottomStart 4, bottomEnd 16.
    // With a tail, bottomStart becomes 16.
    val bottomStart = if (isStart && !withTail) 4.dp else 16.dp
    val bottomEnd = if (!isStart && !withTail) 4.dp else 16.dp
    val shape = ContinuousRoundedRectangle(
        topStart = topStart,
        topEnd = topEnd,
        bottomStart = bottomStart,
        bottomEnd = bottomEnd,
    )

    // Brand paints the shared brand tone gradient, while Grey paints a flat surfaceVariant fill,
    // both drawn in the same shape.
    val backgroundModifier = if (background == IenBubbleBackground.Brand) {
        Modifier.background(
            brush = toneGradientBrush(IenSemanticTone.Brand),
            shape = shape,
        )
    } else {
        Modifier.background(
            color = targetContainer,
            shape = shape,
        )
    }

    // The background comes after the caller's modifier and before the inner padding, so it fills
    // the padded area too.
    Box(
        modifier = modifier
            .then(backgroundModifier)
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp,
            )
    ) {
        // Children inherit targetContent as their default color, for example onBrand over the
        // brand gradient.
        CompositionLocalProvider(
            LocalContentColor provides targetContent
        ) {
            children()
        }
    }
}
