/*
 * Builds a PluginCount from two sources: the total comes from the plugin repository and the
 * enabled count from the plugin status repository.
 */
package com.raltenex.rootless_store.application.status

import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginStatusRepositoryImpl
import com.raltenex.rootless_store.domain.status.model.PluginCount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ObservePluginCountUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val pluginStatusRepositoryImpl: PluginStatusRepositoryImpl
) {
    /**
     * The flow is cold, so both counts are queried again for each collector, and each collector is
     * sent one emitted value.
     */
    operator fun invoke(): Flow<PluginCount> = flow {
        val totalCount = pluginRepositoryImpl.getPluginCount()
        val enabledCount = pluginStatusRepositoryImpl.getEnabledPluginCount()

        emit(
            PluginCount(
                enabledPluginCount = enabledCount,
                totalPluginCount = totalCount
            )
        )
    }
}
