/*
 * Suspend action that instantly scrolls the given lazy list back to index 0.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.lazy.LazyListState

private class ScrollToTopAction(
    private val lazyColumnState :LazyListState
) :suspend ()->Unit{
    override suspend fun invoke(
    ) {
        lazyColumnState.scrollToItem(0)
    }
}
