/*
 * Installs a plugin from the market by passing its URI and manifest collection to the repository
 * and returning the resulting PluginError.
 */
package com.raltenex.rootless_store.domain.plugin.usecase

import com.raltenex.rootless_store.data.plugin.repository.PluginCoreRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import com.raltenex.rootless_store.domain.plugin.manifest.RootlessStoreManifestCollection
import javax.inject.Inject

class InstallPluginFromMarketUseCase @Inject constructor(
    private val pluginCoreRepositoryImpl: PluginCoreRepositoryImpl
) {
    suspend operator fun invoke(pluginURI: String, manifest: RootlessStoreManifestCollection): PluginError{
        // This is the same repository call that the environment market install uses, so the two
        // use cases share one install path.
        return pluginCoreRepositoryImpl.installOnePluginFromMarket(
            pluginURI = pluginURI,
            manifest = manifest
        )
    }
}
