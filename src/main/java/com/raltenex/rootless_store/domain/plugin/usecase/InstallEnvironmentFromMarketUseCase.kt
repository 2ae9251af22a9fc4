/*
 * Installs an environment from the market by handing its URI and manifest collection to the same
 * repository call that installs plugins from the market.
 */
package com.raltenex.rootless_store.domain.plugin.usecase

import com.raltenex.rootless_store.data.plugin.repository.PluginCoreRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import com.raltenex.rootless_store.domain.plugin.manifest.RootlessStoreManifestCollection
import javax.inject.Inject

class InstallEnvironmentFromMarketUseCase @Inject constructor(
    private val pluginCoreRepositoryImpl: PluginCoreRepositoryImpl
) {
    suspend operator fun invoke(environmentURI: String, manifest: RootlessStoreManifestCollection): PluginError{
        // The environment URI is passed as pluginURI, and the repository's PluginError is returned
        // unchanged to the caller.
        return pluginCoreRepositoryImpl.installOnePluginFromMarket(
            pluginURI = environmentURI,
            manifest = manifest
        )
    }
}
