/*
 * Supplies the library's buttons. IenButton, IenIconButton and IenTextButton each fix a shape and
 * padding, then pass everything to IenButtonFrame, which draws the container, handles clicks and
 * provides the content colour and label text style. A semantic tone resolves to a theme colour
 * through color(), which other components in this package also use. The variant decides whether
 * that colour fills the container or tints the content.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.foundation.IenTheme

enum class IenButtonSize(val height: Dp) { Medium(40.dp) }

/** Fill paints the tone behind light content; Ghost has no container and paints the content in the tone. */
enum class IenButtonVariant { Fill, Ghost }

/** A disabled button shows dimmed and takes no clicks. */
data class IenButtonState(val enabled: Boolean = true)

/**
 * Neutral maps to the primary text colour, so a Neutral fill button is dark with onBrand content.
 */
internal fun IenSemanticTone.color(): Color = when (this) {
    IenSemanticTone.Brand -> IenTheme.colors.brand
    IenSemanticTone.Neutral -> IenTheme.colors.textPrimary
    IenSemanticTone.Danger -> IenTheme.colors.danger
}

/** A diagonal gradient from the tone's colour to a lighter shade of it. */
fun toneGradientBrush(tone: IenSemanticTone): Brush =
    Brush.linearGradient(listOf(tone.color(), lerp(tone.color(), Color.White, 0.25f)))

@Composable
fun IenButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IenButtonSize = IenButtonSize.Medium,
    variant: IenButtonVariant = IenButtonVariant.Fill,
    tone: IenSemanticTone = IenSemanticTone.Brand,
    state: IenButtonState = IenButtonState(),
    content: @Composable () -> Unit,
) = IenButtonFrame(onClick, modifier, size, variant, tone, state, RoundedCornerShape(12.dp), PaddingValues(horizontal = 16.dp), content)

/**
 * The minimum width equals the height, so with no other size set the icon button is a 40 dp
 * circle.
 */
@Composable
fun IenIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: IenButtonSize = IenButtonSize.Medium,
    variant: IenButtonVariant = IenButtonVariant.Ghost,
    tone: IenSemanticTone = IenSemanticTone.Neutral,
    state: IenButtonState = IenButtonState(),
    content: @Composable () -> Unit,
) = IenButtonFrame(onClick, modifier.defaultMinSize(minWidth = size.height), size, variant, tone, state, CircleShape, PaddingValues(0.dp), content)

/**
 * Always Medium and Ghost, so there is no container colour and the content takes the tone colour.
 */
@Composable
fun IenTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tone: IenSemanticTone = IenSemanticTone.Brand,
    state: IenButtonState = IenButtonState(),
    content: @Composable () -> Unit,
) = IenButtonFrame(onClick, modifier, IenButtonSize.Medium, IenButtonVariant.Ghost, tone, state, RoundedCornerShape(8.dp), PaddingValues(horizontal = 12.dp), content)

@Composable
private fun IenButtonFrame(
    onClick: () -> Unit,
    modifier: Modifier,
    size: IenButtonSize,
    variant: IenButtonVariant,
    tone: IenSemanticTone,
    state: IenButtonState,
    shape: Shape,
    contentPadding: PaddingValues,
    content: @Composable () -> Unit,
) {
    // Only Fill paints a container; Ghost leaves it transparent.
    val fill = variant == IenButtonVariant.Fill
    // Order matters. The caller's modifier comes first, so its size or weight wins. Alpha dims
    // background and content together, and a disabled button draws at 0.38 with clickable turned
    // off. Clip precedes background and clickable, so the fill and the ripple follow the shape.
    // Padding comes last, so the padded area still takes clicks.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = size.height)
            .alpha(if (state.enabled) 1f else 0.38f)
            .clip(shape)
            .background(if (fill) tone.color() else Color.Transparent)
            .clickable(enabled = state.enabled, role = Role.Button, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // The content colour is onBrand on a fill and the tone colour on a ghost; for example a
        // Ghost Danger button has a transparent container with danger-red content.
        CompositionLocalProvider(LocalContentColor provides if (fill) IenTheme.colors.onBrand else tone.color()) {
            // Text inside takes label1 unless it sets its own style.
            ProvideTextStyle(IenTheme.typography.label1, content)
        }
    }
}
