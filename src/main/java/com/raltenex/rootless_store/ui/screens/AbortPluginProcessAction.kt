/*
 * Adapts the view model's abortPluginProcess into a suspend (String) -> Unit, forwarding each
 * plugin id unchanged.
 */
package com.raltenex.rootless_store.ui.screens

import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel

private class AbortPluginProcessAction(
    private val currentExecuteViewModel :RootLessStoreExecuteScreenViewModel
) :suspend (String)->Unit{
    override suspend fun invoke(pluginId: String) {
        currentExecuteViewModel.abortPluginProcess(pluginId)
    }
}
