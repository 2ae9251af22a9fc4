/*
 * Suspend action that runs the captured plugin through executePlugin, but only when it was built
 * with shouldExecuteImmediately true.
 */
package com.raltenex.rootless_store.ui.screens

import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel
import kotlinx.coroutines.CoroutineScope

private class ExecutePluginAction(
    private val shouldExecuteImmediately :Boolean,
    private val executeScreenViewModel :RootLessStoreExecuteScreenViewModel,
    private val pluginId :String
) :suspend (CoroutineScope)->Unit{
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // When the flag is false, the call returns without touching the view model.
        if (shouldExecuteImmediately) {
            executeScreenViewModel.executePlugin(pluginId)
        }
    }
}
