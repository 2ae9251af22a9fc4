package com.raltenex.rootless_store.domain.runtime.usecase

import com.raltenex.rootless_store.data.execute.gateway.PluginExecuteGatewayImpl
import com.raltenex.rootless_store.data.execute.repository.PluginExecuteRepositoryImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import javax.inject.Inject

/**
 * Run at app start: plugins recorded as running whose process has ended while the app was gone
 * are recorded as stopped, and records of plugins no longer installed are dropped. Processes are
 * only probed (signal 0), never signalled.
 */
class SetUpRuntimeUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val pluginExecuteGatewayImpl: PluginExecuteGatewayImpl,
    private val pluginExecuteRepositoryImpl: PluginExecuteRepositoryImpl,
) {
    suspend operator fun invoke() {
        pluginExecuteRepositoryImpl.getAllExecutingPluginEntity().forEach { entry ->
            when {
                pluginRepositoryImpl.getOnePluginInfoByID(entry.pluginID) == null ->
                    pluginExecuteRepositoryImpl.deleteExecuteRecordByPluginID(entry.pluginID)

                entry.executeStatus == PluginState.Great &&
                    !pluginExecuteGatewayImpl.isProcessAlive(entry.executePID, entry.executeContext) ->
                    pluginExecuteRepositoryImpl.updatePluginExecuteStatusByPluginID(entry.pluginID, PluginState.Stop)
            }
        }
    }
}
