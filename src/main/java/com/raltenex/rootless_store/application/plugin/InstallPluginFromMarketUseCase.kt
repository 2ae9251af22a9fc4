/*
 * Installs a plugin fetched from a market URI, then marks its entry point executable and stores
 * the manifest in the repository, in that order.
 */
package com.raltenex.rootless_store.application.plugin

import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRemote
import javax.inject.Inject

class InstallPluginFromMarketUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val pluginGatewayImpl: PluginGatewayImpl,
) {
    suspend operator fun invoke(
        pluginURI: String,
        manifest: ModuleManifestCollection
    ) {
        // The cast throws ClassCastException for any other ModuleManifestCollection type, before
        // anything is installed.
        val remoteManifest = manifest as PluginManifestRemote
        pluginGatewayImpl.installPluginFromMarket(
            pluginURI = pluginURI,
            parsedPluginManifest = remoteManifest,
        )
        // Exceptions from these steps reach the caller unchanged; nothing here catches them.
        pluginGatewayImpl.setPluginEntryPointExecutable(remoteManifest)
        pluginRepositoryImpl.insertOnePluginInfo(
            remoteManifest
        )
    }
}
