/*
 * Declares a sealed contract for adding one composable item to a section.
 */
package zone.ien.utils.ui.section.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface LazySectionScope {
	/**
	 * Key and content type default to null and dividerPadding to zero; content receives padding
	 * when rendered.
	 */
	fun item(
		key: Any? = null,
		contentType: Any? = null,
		dividerPadding: Dp = 0.dp,
		content: @Composable (contentPadding: PaddingValues) -> Unit,
	)
}
