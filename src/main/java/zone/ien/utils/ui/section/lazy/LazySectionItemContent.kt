/*
 * Binds a two-argument composable to one fixed item, giving a composable that takes only padding.
 */
package zone.ien.utils.ui.section.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class LazySectionItemContent(
		private val content: @Composable (item: Any?, contentPadding: PaddingValues) -> Unit,
		private val item: Any?,
	) : @Composable (PaddingValues) -> Unit {
		@Composable
		override fun invoke(contentPadding: PaddingValues) {
			// Passes the stored item unchanged, together with the padding the caller supplies.
			content(item, contentPadding)
		}
	}
