package com.raltenex.rootless_store.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltenex.rootless_store.application.plugin.AbortPluginProcessUseCase
import com.raltenex.rootless_store.domain.execute.usecase.ExecuteOnePluginUseCase
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One per plugin (keyed by plugin ID in the start container): runs the plugin and keeps its output,
 * so coming back to the screen shows the same log.
 */
@HiltViewModel
class RootLessStoreExecuteScreenViewModel @Inject constructor(
    private val executeOnePluginUseCase: ExecuteOnePluginUseCase,
    private val abortPluginProcessUseCase: AbortPluginProcessUseCase,
) : ViewModel() {
    private val _executeOutputList = MutableStateFlow<List<ShellResult>>(emptyList())
    val executeOutputList: StateFlow<List<ShellResult>> = _executeOutputList.asStateFlow()

    private var executeJob: Job? = null

    /**
     * Called each time the execute screen is entered; starts a run only when asked to and when
     * none of this view model is still going, so re-entering the screen does not start another.
     */
    fun executePlugin(pluginID: String, isExecutePlugin: Boolean) {
        if (!isExecutePlugin || executeJob?.isActive == true) return
        executeJob = viewModelScope.launch {
            executeOnePluginUseCase(pluginID).collect { executeResult ->
                _executeOutputList.update { it + executeResult }
            }
        }
    }

    fun abortPluginProcess(pluginID: String) {
        viewModelScope.launch { abortPluginProcessUseCase(pluginID) }
    }

    fun exportExecuteLog(): String = _executeOutputList.value.joinToString("\n") { it.content }
}
