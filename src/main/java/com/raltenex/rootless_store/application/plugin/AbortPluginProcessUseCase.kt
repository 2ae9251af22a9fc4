package com.raltenex.rootless_store.application.plugin

import com.raltenex.rootless_store.data.execute.repository.PluginExecuteRepositoryImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import javax.inject.Inject

/**
 * Stops a running plugin through the PID recorded when it started (no process handle is shared
 * between the view models), and records it as stopped.
 */
class AbortPluginProcessUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val pluginExecuteRepositoryImpl: PluginExecuteRepositoryImpl,
    private val storeStatusRepositoryImpl: StoreStatusRepositoryImpl,
) {
    suspend operator fun invoke(pluginID: String) {
        pluginExecuteRepositoryImpl.abortPluginProcess(pluginID)
    }
}
