/*
 * Supplies three composable building blocks for list footers: a themed text line, a thin divider
 * line and a soft radial halo. Each takes its default color, type style or stroke height from
 * IenTheme, so callers only override what differs. They share no state, and only Shadow remembers
 * anything, caching its draw lambda per color.
 */
package zone.ien.utils.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenText

/**
 * Static defaults for common [IenListFooter] blocks.
 */
public object IenListFooterDefaults {

  @Composable
  public fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = IenTheme.colors.brand,
    fontWeight: FontWeight? = FontWeight.Medium,
  ) {
    // Only the weight of body2 is replaced; the rest of the theme style is kept.
    IenText(
      text = text,
      modifier = modifier,
      style = IenTheme.typography.body2.copy(fontWeight = fontWeight),
      color = color,
    )
  }

  @Composable
  public fun Hairline(
    modifier: Modifier = Modifier,
    indent: Dp = 0.dp,
    color: Color = IenTheme.colors.border.copy(alpha = 0.4f),
  ) {
    // Padding is applied before height and background, so the indent leaves a blank start gap and
    // only the rest is painted; indent 16.dp paints from 16 dp to the end.
    Box(
      modifier =
        modifier
          .fillMaxWidth()
          .padding(start = indent)
          .height(IenTheme.stroke.thin)
          .background(color)
    )
  }

  /**
   * The halo lambda is remembered by color, so it is rebuilt only when the color changes.
   */
  @Composable
  public fun Shadow(
    modifier: Modifier = Modifier,
    color: Color = IenTheme.colors.brand.copy(alpha = 0.08f),
  ) {
    // very light radial halo fading to transparent, drawn behind the box
    val drawHalo: (DrawScope) -> Unit =
      remember(color) {
        { scope ->
          val radius = maxOf(scope.size.width, scope.size.height)
          // The radius is the larger side, so on a 100×40 box the gradient fades to transparent
          // 100 px from the center, past every edge.
          scope.drawCircle(
            brush =
              Brush.radialGradient(
                colors = listOf(color, Color.Transparent),
                center = scope.center,
                radius = radius,
              ),
            radius = radius,
            center = scope.center,
          )
        }
      }
    // The halo is drawn behind any content placed on this box, across all the space the parent
    // allows.
    Box(modifier = modifier.fillMaxSize().drawBehind(drawHalo))
  }
}
