/*
 * Calls a load-more callback for infinite scrolling once a lazy list or lazy grid shows its last
 * item. Each overload derives a flag from the state's layout info plus the loading and has-more
 * inputs, and a keyed effect runs the callback when that flag becomes true.
 */
package zone.ien.utils.ui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Check if an [LazyListState] reached the end of the list.
 *
 * @param onLoadNext Callback to run when the end of the list is reached.
 */
@Composable
fun InfScrollDetector(
    listState: LazyListState,
    isLoading: Boolean,
    hasMore: Boolean,
    onLoadNext: () -> Unit
) {
    // Keyed on isLoading and hasMore because the derived block reads them as plain parameters and
    // would otherwise keep their first values.
    val shouldLoadMore = remember(isLoading, hasMore) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // Example: with 20 items and index 19 the last visible, this is true if more exist and
            // nothing is loading.
            return@derivedStateOf lastVisibleItem?.index == layoutInfo.totalItemsCount - 1 &&
                    layoutInfo.totalItemsCount > 0 && hasMore && !isLoading
        }
    }

    // Re-runs only when the flag flips, so onLoadNext fires once each time it turns true.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) onLoadNext()
    }
}

@Composable
fun InfScrollDetector(
    listState: LazyGridState,
    isLoading: Boolean,
    hasMore: Boolean,
    onLoadNext: () -> Unit
) {
    val shouldLoadMore = remember(isLoading, hasMore) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            return@derivedStateOf lastVisibleItem?.index == layoutInfo.totalItemsCount - 1 &&
                    layoutInfo.totalItemsCount > 0 && hasMore && !isLoading
        }
    }

    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) onLoadNext()
    }
}
