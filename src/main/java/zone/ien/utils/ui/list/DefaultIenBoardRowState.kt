/*
 * Keeps a row's opened flag in Compose snapshot state, so writes recompose whatever reads it.
 */
package zone.ien.utils.ui.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

private class DefaultIenBoardRowState(initialOpened: Boolean) : IenBoardRowState {
    override var opened: Boolean by mutableStateOf(initialOpened)
}
