/*
 * Installs a single plugin from a Uri by delegating to the repository and returning its
 * PluginError result.
 */
package com.raltenex.rootless_store.domain.plugin.usecase

import android.net.Uri
import com.raltenex.rootless_store.data.plugin.repository.PluginCoreRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import javax.inject.Inject

class InstallOnePluginUseCase @Inject constructor(
    private val pluginCoreRepositoryImpl: PluginCoreRepositoryImpl
) {
    /**
     * Suspends until the repository call returns; the Uri is passed on without any checks here.
     */
    suspend operator fun invoke(uri: Uri): PluginError{
        return pluginCoreRepositoryImpl.installOnePlugin(uri)
    }
}
