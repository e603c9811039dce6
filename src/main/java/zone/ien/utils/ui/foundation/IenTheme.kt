/*
 * Holds the library's design tokens as one object with a single instance of each token class, each
 * built from its constructor defaults. Components read IenTheme fields directly, so every caller
 * sees the same values and they cannot differ per subtree.
 */
package zone.ien.utils.ui.foundation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The library's light design tokens, read by every component. */
object IenTheme {
    /**
     * Each set is created once, on first use of IenTheme; changing a token means changing its
     * default value in the class below.
     */
    val colors = IenColors()
    val typography = IenTypography()
    val stroke = IenStroke()
    val spacing = IenSpacing()
    val radius = IenRadius()
    val motion = IenMotion()
}

/** onBrand reads on brand, and the text colours read on every surface colour. */
@Immutable
class IenColors(
    val brand: Color = Color(0xFF3182F6),
    val onBrand: Color = Color.White,
    val danger: Color = Color(0xFFE5484D),
    val surface: Color = Color.White,
    val surfaceVariant: Color = Color(0xFFF0F2F5),
    val surfaceWeak: Color = Color(0xFFF7F8FA),
    val surfaceRaised: Color = Color.White,
    val textPrimary: Color = Color(0xFF191F28),
    val textSecondary: Color = Color(0xFF4E5968),
    val textTertiary: Color = Color(0xFF8B95A1),
    val border: Color = Color(0xFFD1D6DB),
)

@Immutable
class IenTypography(
    val title2: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold),
    val body2: TextStyle = TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
    val label1: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
)

/**
 * Both widths are 1 dp, so thin and hairline strokes draw the same.
 */
@Immutable
class IenStroke(val thin: Dp = 1.dp, val hairline: Dp = 1.dp)

@Immutable
class IenSpacing(val xxs: Dp = 2.dp, val xs: Dp = 4.dp, val xl: Dp = 24.dp)

@Immutable
class IenRadius(val lg: Dp = 16.dp)

/**
 * normalMillis is 240 and fastMillis 160, so a fast transition takes two thirds as long as a
 * normal one.
 */
@Immutable
class IenMotion(
    val normalMillis: Int = 240,
    val fastMillis: Int = 160,
    val standardEasing: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f),
)
