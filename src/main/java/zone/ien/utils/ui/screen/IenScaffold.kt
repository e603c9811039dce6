package zone.ien.utils.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import zone.ien.utils.ui.foundation.IenTheme

/** The scaffold's scroll state, for content that scrolls with it; null where none is provided. */
val LocalIenScaffoldScrollState: ProvidableCompositionLocal<ScrollState?> = compositionLocalOf { null }

/** Asks the top bar to hide (true) or show again (false) its floating slot; null where no top bar listens. */
val LocalIenTopBarFloatingSlotHiddenRequester: ProvidableCompositionLocal<((Boolean) -> Unit)?> =
    compositionLocalOf { null }

/** A screen on the library's surface colour; [content] gets the padding of the window insets. */
@Composable
fun IenScaffold(
    modifier: Modifier = Modifier,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier = modifier,
    containerColor = IenTheme.colors.surface,
    contentColor = IenTheme.colors.textPrimary,
    contentWindowInsets = contentWindowInsets,
    content = content,
)
