/*
 * Suspend action that jumps the lazy list, without animation, to index shellOutputCount, a value
 * fixed when the action is built.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.lazy.LazyListState

private class ScrollToItemAction(
    private val lazyColumnState :LazyListState,
    private val shellOutputCount :Int
) :suspend ()->Unit{
    override suspend fun invoke(
    ) {
        lazyColumnState.scrollToItem(shellOutputCount)
    }
}
