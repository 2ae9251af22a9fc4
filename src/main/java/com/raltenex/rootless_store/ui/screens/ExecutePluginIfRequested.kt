package com.raltenex.rootless_store.ui.screens

import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel

/**
  * function to execute a plugin if requested
  * @param isExecutePlugin whether the plugin should be executed
  * @param pluginID the id of the plugin
  * @param executeScreenViewModel the view model of the execute screen
  */
fun executePluginIfRequested(
    isExecutePlugin: Boolean,
    executeScreenViewModel: RootLessStoreExecuteScreenViewModel,
    pluginID: String
){
    // When false, nothing runs and no state changes, so callers can pass a request flag
    // unconditionally.
    if (isExecutePlugin){ executeScreenViewModel.executeOnePlugin(pluginID) }
}
