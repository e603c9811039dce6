/*
 * Holds one item's key, content type, divider padding and padding-taking composable as read-only
 * values.
 */
package zone.ien.utils.ui.section.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Only dividerPadding lacks a default, so every construction must pass it, even as null.
 */
class SectionItem(
	val key: Any? = null,
	val contentType: Any? = null,
	val dividerPadding: Dp?,
	val content: @Composable (contentPadding: PaddingValues) -> Unit,
)
