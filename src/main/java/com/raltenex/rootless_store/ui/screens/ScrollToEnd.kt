/*
 * Jumps the lazy list, without animation, to the item at index totalListLength.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToEnd(
    lazyColumnState: LazyListState,
    totalListLength: Int
){
    lazyColumnState.scrollToItem(totalListLength)
}
