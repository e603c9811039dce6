/*
 * Keeps composable lambdas as vals inside nested objects, so each lambda is created once and every
 * use passes the same instance.
 */
package zone.ien.utils.ui.view.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {

    object ButtonKt {
        /**
         * Typed as an AnimatedVisibilityScope extension so it can be passed directly as
         * AnimatedVisibility content; it shows a 20 dp spinner.
         */
        internal val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        }
    }

    object BasicTextFieldKt {
        internal val emptySlot: @Composable () -> Unit = {}

        internal val emptySlot2: @Composable () -> Unit = {}

        internal val emptySlot3: @Composable () -> Unit = {}
    }
}
