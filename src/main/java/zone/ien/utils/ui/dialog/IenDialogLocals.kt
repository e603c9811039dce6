package zone.ien.utils.ui.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.kyant.capsule.ContinuousRoundedRectangle
import zone.ien.utils.ui.foundation.IenTheme

/** Dialog card shape; null falls back to [LocalDialogProviderDefault]. */
val LocalDialogShape: ProvidableCompositionLocal<Shape?> = compositionLocalOf { null }

/** Dialog card border; null draws none. */
val LocalDialogBorder: ProvidableCompositionLocal<BorderStroke?> = compositionLocalOf { null }

/** Dialog card colour; null falls back to [LocalDialogProviderDefault]. */
val LocalDialogBackgroundColor: ProvidableCompositionLocal<Color?> = compositionLocalOf { null }

/** What the dialogs draw with when no local is provided. */
object LocalDialogProviderDefault {
    /**
     * Continuous 28dp corners. To change the shape for a subtree, provide LocalDialogShape rather
     * than editing this shared default.
     */
    val shape: Shape = ContinuousRoundedRectangle(28.dp)
    /**
     * Read from IenTheme once, when this object first loads. It is not a composition local, so it
     * never follows a provided theme.
     */
    val backgroundColor: Color = IenTheme.colors.surface
}
