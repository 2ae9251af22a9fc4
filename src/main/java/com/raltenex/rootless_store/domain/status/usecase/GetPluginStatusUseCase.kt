package com.raltenex.rootless_store.domain.status.usecase

import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.PluginStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPluginStatusUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl
) {
    /** Re-read whenever the plugin table changes, so enabling a plugin updates the count too. */
    operator fun invoke(): Flow<PluginStatus> = pluginRepositoryImpl.pluginInfoCount.map { totalCount ->
        PluginStatus(enabledCount = pluginRepositoryImpl.getEnabledPluginCount(), totalCount = totalCount)
    }
}
