package com.raltenex.rootless_store.ui.screens

import com.raltenex.rootless_store.ui.model.RootLessStoreExecuteScreenViewModel

/**
  * function to abort the plugin
  * @param currentExecuteViewModel the view model of the execute screen
  * @param pluginID the id of the plugin to abort
  */
fun abortPlugin(
    currentExecuteViewModel: RootLessStoreExecuteScreenViewModel,
    pluginID: String
){
    // Delegates directly; the plugin ID is passed through unchecked.
    currentExecuteViewModel.abortPluginProcess(pluginID)
}
