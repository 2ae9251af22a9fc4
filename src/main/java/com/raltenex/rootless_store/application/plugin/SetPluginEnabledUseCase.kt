/*
 * Maps a boolean onto the repository's enable or disable call for the given plugin ID, so callers
 * set the state with one call.
 */
package com.raltenex.rootless_store.application.plugin

import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import javax.inject.Inject

class SetPluginEnabledUseCase @Inject constructor(
    private val pluginInfoRepository: PluginRepositoryImpl
) {
    suspend operator fun invoke(pluginID: String, pluginEnabledStatus: Boolean) {
        if (pluginEnabledStatus) {
            pluginInfoRepository.enablePluginByID(pluginID)
        } else {
            pluginInfoRepository.disablePluginByID(pluginID)
        }
    }
}
