/*
 * Draws a small badge in the colour of a semantic tone: a plain dot when the text is empty,
 * otherwise a rounded pill with the text on it.
 */
package zone.ien.utils.ui.interactive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.foundation.IenSemanticTone
import zone.ien.utils.ui.foundation.IenTheme

/**
 * dot is the diameter of the empty-text badge; height is the minimum height and width of the pill.
 */
enum class IenBadgeSize(val dot: Dp, val height: Dp) { Small(8.dp, 16.dp) }

enum class IenBadgeVariant { Fill }

/** A pill in the tone's colour holding [text]; an empty text shows a plain dot. */
@Composable
fun IenBadge(
    text: String,
    modifier: Modifier = Modifier,
    size: IenBadgeSize = IenBadgeSize.Small,
    variant: IenBadgeVariant = IenBadgeVariant.Fill,
    tone: IenSemanticTone = IenSemanticTone.Brand,
) {
    // An empty string draws only a dot of size.dot in the tone colour and returns before the text
    // box.
    if (text.isEmpty()) {
        Box(modifier.size(size.dot).background(tone.color(), CircleShape))
        return
    }
    // The minimum size is height by height, so one character gives a circle and longer text widens
    // it into a pill, because CircleShape rounds by half the shorter side; the 4 dp side padding
    // sits inside the background.
    Box(
        modifier = modifier
            .defaultMinSize(size.height, size.height)
            .background(tone.color(), CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The text is always onBrand, whatever the tone.
        Text(text = text, color = IenTheme.colors.onBrand, style = IenTheme.typography.caption)
    }
}
