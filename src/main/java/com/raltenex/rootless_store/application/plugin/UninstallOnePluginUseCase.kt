/*
 * Removes a plugin: deletes its installed files by package name, then its stored row by plugin ID.
 */
package com.raltenex.rootless_store.application.plugin

import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import javax.inject.Inject

class UninstallOnePluginUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val pluginFileSystemGateway: PluginGatewayImpl
) {
    suspend operator fun invoke(pluginManifestRoom: PluginManifestRoom) {
        pluginFileSystemGateway.uninstallPlugin(pluginManifestRoom.pluginPackageName)
        // Runs only when the uninstall returns normally; if it throws, the row stays and the
        // exception reaches the caller.
        pluginRepositoryImpl.deleteOnePluginInfoByID(pluginManifestRoom.pluginID)
    }
}
