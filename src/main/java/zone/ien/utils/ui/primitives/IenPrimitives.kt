package zone.ien.utils.ui.primitives

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/** Text in the current text style; an unspecified colour falls back to the style's, then the content colour. */
@Composable
fun IenText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
) = Text(text = text, modifier = modifier, color = color, style = style)

/** Icon tinted with the current content colour. */
@Composable
fun IenIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) =
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier)

/** A surface clipped to [shape], filled with [color] and outlined by [border]. */
@Composable
fun IenSurface(
    modifier: Modifier = Modifier,
    color: Color,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(
    modifier = modifier,
    shape = shape,
    color = color,
    contentColor = LocalContentColor.current,
    border = border,
    content = content,
)

/** Provides [style] and the content colour [color] to [content]. */
@Composable
fun IenProvideTextStyle(style: TextStyle, color: Color, content: @Composable () -> Unit) {
    // The content colour is provided outside the style. Text whose style leaves the colour
    // unspecified therefore takes [color], while a colour set in [style] wins over it.
    CompositionLocalProvider(LocalContentColor provides color) {
        // ProvideTextStyle merges [style] into the current text style, so fields left unset in
        // [style] keep their outer values.
        ProvideTextStyle(style, content)
    }
}
