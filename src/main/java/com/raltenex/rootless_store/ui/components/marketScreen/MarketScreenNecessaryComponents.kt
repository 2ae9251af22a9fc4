package com.raltenex.rootless_store.ui.components.marketScreen

import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

object MarketScreenNecessaryComponents {
    /**
     * The market shows one source at a time, so its bar is titled with that source's name.
     */
    @Composable
    fun MarketScreenScreenTopAppBar(
        sourceName: String,
        scrollBehavior: TopAppBarScrollBehavior,
    ) {
        LargeTopAppBar(
            title = { Text(sourceName) },
            scrollBehavior = scrollBehavior
        )
    }
}
