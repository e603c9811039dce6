/*
 * Holds shared composable lambdas in nested objects, so each one is created once and reused.
 */
package zone.ien.utils.ui.section.lazy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    internal object LazyListSectionKt {
        /**
         * Draws an empty spacer, 16 dp tall and full width, as a lazy list item.
         */
        internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(16.dp).fillMaxWidth())
        }
    }

    internal object LazySectionScopeKt {
        /**
         * Both slots render nothing: they are separate values with identical empty bodies.
         */
        internal val emptySlot: @Composable () -> Unit = {}
        internal val emptySlot2: @Composable () -> Unit = {}
    }
}
