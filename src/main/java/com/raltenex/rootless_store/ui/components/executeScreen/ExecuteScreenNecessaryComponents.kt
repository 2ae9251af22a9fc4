/*
 * Builds the execute screen's top bar as one composable inside an object; each of the three
 * buttons calls one of the caller's lambdas and does nothing more.
 */
package com.raltenex.rootless_store.ui.components.executeScreen

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * The execute screen's top bar, built from the title and icon lambdas of
 * ComposableSingletonsExecuteScreenNecessaryComponentsKt: back, share the log, stop the plugin.
 */
object executeScreenNecessaryComponents {
    /**
     * Each callback defaults to a no-op, so a caller that leaves one out gets a button that does
     * nothing when tapped.
     */
    @Composable
    fun ExecuteScreenTopAppBar(
        scrollBehavior: TopAppBarScrollBehavior,
        abortPluginProcess: () -> Unit = {},
        exportExecuteLog: () -> Unit = {},
        backToMarketScreen: () -> Unit = {},
    ) {
        // scrollBehavior only takes effect when the caller also attaches its
        // nestedScrollConnection to the scrolling content; the export button sits before the abort
        // button in the actions row.
        TopAppBar(
            title = ComposableSingletonsExecuteScreenNecessaryComponentsKt.lambda_760032301,
            navigationIcon = {
                IconButton(
                    onClick = backToMarketScreen,
                    content = ComposableSingletonsExecuteScreenNecessaryComponentsKt.lambda_1039493709
                )
            },
            actions = {
                IconButton(
                    onClick = exportExecuteLog,
                    content = ComposableSingletonsExecuteScreenNecessaryComponentsKt.lambda_326002985
                )
                IconButton(
                    onClick = abortPluginProcess,
                    content = ComposableSingletonsExecuteScreenNecessaryComponentsKt.lambda_1682792974
                )
            },
            scrollBehavior = scrollBehavior
        )
    }
}
