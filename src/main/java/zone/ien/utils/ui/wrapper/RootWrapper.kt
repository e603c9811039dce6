/*
 * Places a screen's content inside the scaffold, with a drag modifier fed by keyboard visibility,
 * and gives the content a weight modifier so it takes the column's full height.
 */
package zone.ien.utils.ui.wrapper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zone.ien.utils.ui.screen.IenScaffold
import zone.ien.utils.ui.utils.dragToKeyboardClose
import zone.ien.utils.ui.utils.keyboardAsState

@Composable
fun IenRootWrapper(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit
) {
    // Read through a delegate, so each change recomposes this wrapper and rebuilds the drag
    // modifier with the new value.
    val keyboardVisible by keyboardAsState()
    // Insets are zeroed so the scaffold adds no system-bar padding of its own; the inner padding
    // covers only its bars.
    IenScaffold(
        modifier,
        contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
    ) { innerPadding ->
        Box(
            Modifier
                .dragToKeyboardClose(keyboardVisible)
                .padding(innerPadding)
        ) {
            Column(Modifier.fillMaxSize()) {
                // Weight only exists in the column's scope, so the content must apply this
                // modifier itself to fill the height.
                content(Modifier.weight(1f))
            }
        }
    }
}
