/*
 * Lays out an empty-state placeholder as one column with 12 dp gaps. Each slot gets its styling
 * from the surroundings rather than from parameters: the icon gets a 48 dp size modifier and the
 * tertiary colour, the title and body get centred theme text styles in the primary and secondary
 * colours, and the buttons get an 8 dp row.
 */
package zone.ien.utils.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenProvideTextStyle

/** An empty state: an icon, a title, a body and a row of buttons, centred in a column. */
@Composable
fun Empty(
    modifier: Modifier = Modifier,
    icon: @Composable (Modifier) -> Unit,
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    buttons: @Composable RowScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon slot reads its tint from LocalContentColor, so an Icon inside picks up the
        // tertiary colour. The 48 dp size takes effect only if the slot applies the modifier it is
        // given.
        CompositionLocalProvider(LocalContentColor provides IenTheme.colors.textTertiary) {
            icon(Modifier.size(48.dp))
        }
        // Only textAlign is changed in the copied theme styles, so title and body keep the theme's
        // font and size while wrapped lines are centred.
        IenProvideTextStyle(IenTheme.typography.title2.copy(textAlign = TextAlign.Center), IenTheme.colors.textPrimary, title)
        IenProvideTextStyle(IenTheme.typography.body2.copy(textAlign = TextAlign.Center), IenTheme.colors.textSecondary, body)
        // With the default empty lambda the row is still placed, as an empty child under the body.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), content = buttons)
    }
}
