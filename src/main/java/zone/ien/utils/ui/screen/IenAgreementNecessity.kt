/*
 * Shows a caption-sized label marking an agreement as required or optional, and takes both the
 * text and its colour from the variant.
 */
package zone.ien.utils.ui.screen

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import zone.ien.utils.cmp_ui.generated.resources.Res
import zone.ien.utils.cmp_ui.generated.resources.optional
import zone.ien.utils.cmp_ui.generated.resources.required
import zone.ien.utils.ui.foundation.IenTheme
import zone.ien.utils.ui.primitives.IenText

/** Labels an agreement as required (in the brand colour) or optional. */
@Composable
fun IenAgreementNecessity(variant: IenAgreementNecessityVariant) {
    // The when covers both variants with no else, so a new variant will not compile until a branch
    // is added here.
    when (variant) {
        IenAgreementNecessityVariant.Mandatory ->
            IenText(stringResource(Res.string.required), style = IenTheme.typography.caption, color = IenTheme.colors.brand)
        // Optional uses the tertiary text colour instead of brand.
        IenAgreementNecessityVariant.Optional ->
            IenText(stringResource(Res.string.optional), style = IenTheme.typography.caption, color = IenTheme.colors.textTertiary)
    }
}
