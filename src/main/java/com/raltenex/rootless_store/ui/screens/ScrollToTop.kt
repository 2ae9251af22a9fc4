/*
 * Jumps the lazy list to its first item without animating the scroll.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(
    lazyColumnState: LazyListState
){
    lazyColumnState.scrollToItem(0)
}
