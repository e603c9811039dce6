/*
 * Builds two section containers on Compose columns. IenProvideSectionStyle gives screen content an
 * optionally scrolling, clipped, weak-surface background with 16dp gaps between children.
 * IenSection stacks an optional styled title, a raised rounded card and an optional caption.
 * Inside the card, a SubcomposeLayout composes the content lambda once and stacks each emitted
 * row, leaving a hairline-thick gap between neighbours.
 */
package zone.ien.utils.ui.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import com.kyant.capsule.ContinuousRoundedRectangle
import zone.ien.hig.section.SectionScope
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenProvideTextStyle
import zone.ien.utils.ui.primitives.IenSurface
import zone.ien.utils.ui.screen.LocalIenScaffoldScrollState
import zone.ien.utils.ui.utils.conditional

@Composable
fun Modifier.m3SectionBackground(): Modifier = background(IenTheme.colors.surfaceWeak)

/**
 * A null scrollState turns scrolling off, while the default borrows the scaffold's scroll state
 * when one is provided.
 */
@Composable
fun IenProvideSectionStyle(
    modifier: Modifier = Modifier,
    fullHeight: Boolean = true,
    scrollState: ScrollState? = LocalIenScaffoldScrollState.current
        ?: rememberScrollState(),
    shape: Shape = RectangleShape,
    title: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier is chained last, so its padding lands inside the clip and background.
    Column(
        modifier = Modifier
            .conditional(fullHeight) {
                fillMaxHeight()
            }
            .conditional(scrollState != null) {
                // The elvis branch only hands back the unchanged modifier, because the condition
                // above already rules out null.
                scrollState?.let { verticalScroll(it) } ?: this
            }
            .clip(shape)
            .m3SectionBackground()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (title != null) {
            title()
        } else {
            // With spacedBy(16.dp), this empty spacer still gets a 16dp gap after it, giving top
            // padding even without a title.
            Spacer(modifier = Modifier)
        }

        content()

        // The trailing spacer adds the same 16dp gap below the last child.
        Spacer(modifier = Modifier)
    }
}

@Composable
fun IenSection(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    caption: (@Composable () -> Unit)? = null,
    content: @Composable SectionScope.() -> Unit,
) {
    Column(modifier = modifier) {
        IenProvideTextStyle(IenTheme.typography.label1, IenTheme.colors.textSecondary) {
            if (title != null) {
                Box(Modifier.padding(bottom = IenTheme.spacing.xs).padding(horizontal = IenTheme.spacing.xl)) { title() }
            }
        }
        // Inset-grouped card: the content lambda emits rows in sequence; each row is
        // measured and stacked vertically with a hairline gap between neighbours.
        val dividerThickness = IenTheme.stroke.hairline
        IenSurface(
            modifier = Modifier.padding(horizontal = 16.dp).clip(ContinuousRoundedRectangle(IenTheme.radius.lg)),
            color = IenTheme.colors.surfaceRaised,
            shape = ContinuousRoundedRectangle(IenTheme.radius.lg),
            border = BorderStroke(IenTheme.stroke.thin, IenTheme.colors.border.copy(alpha = 0.72f)),
        ) {
            SubcomposeLayout { constraints ->
                val thicknessPx = dividerThickness.toPx().toInt()
                // Every row is measured with the card's full constraints, so each row may use the
                // whole width.
                val rows = subcompose(null) { content(SectionScopeImpl) }
                    .map { it.measure(constraints) }
                // For example, three 44px rows with a 1px gap give 132 + 2 = 134. With no rows
                // this sum is negative, which the coercion below clamps to 0.
                val totalHeight = rows.sumOf { it.height } +
                    thicknessPx * (rows.size - 1)
                layout(constraints.maxWidth, totalHeight.coerceAtLeast(0)) {
                    var y = 0
                    rows.forEachIndexed { index, placeable ->
                        placeable.place(0, y)
                        y += placeable.height
                        // No gap is added after the last row, which keeps the offsets in step with
                        // totalHeight.
                        if (index < rows.lastIndex) {
                            y += thicknessPx
                        }
                    }
                }
            }
        }
        IenProvideTextStyle(IenTheme.typography.caption, IenTheme.colors.textTertiary) {
            if (caption != null) {
                Box(Modifier.padding(top = IenTheme.spacing.xs).padding(horizontal = IenTheme.spacing.xl)) { caption() }
            }
        }
    }
}
