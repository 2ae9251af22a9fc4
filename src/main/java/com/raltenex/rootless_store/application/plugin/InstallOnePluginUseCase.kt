/*
 * Installs a plugin from a content Uri in a fixed order: parse the manifest, copy the package,
 * mark its entry point executable, then record the plugin in the repository. It returns null on
 * success and a PluginError otherwise, so callers check the result rather than catching
 * exceptions.
 */
package com.raltenex.rootless_store.application.plugin

import android.net.Uri
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class InstallOnePluginUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val pluginGatewayImpl: PluginGatewayImpl,
) {
    suspend operator fun invoke(
        uri: Uri
    ): PluginError? {
        return try {
            // Parsing comes first, so a bad manifest fails before any files are copied and needs
            // no cleanup.
            val parsedManifest = pluginGatewayImpl.parsePluginManifest(uri)
            pluginGatewayImpl.installPluginFromLocal(uri)
            try {
                pluginGatewayImpl.setPluginEntryPointExecutable(parsedManifest)
                pluginRepositoryImpl.insertOnePluginInfo(
                    parsedManifest
                )
            } catch (e: Throwable) {
                // A failure after the copy removes the copied files again, so no directory stays
                // without its row.
                pluginGatewayImpl.uninstallPlugin(parsedManifest.pluginPackageName)
                throw e
            }

            null
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a PluginError, so the coroutine
            // still stops.
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes one error carrying its cause.
            PluginError("Cannot install the plugin", e.toString())
        }
    }
}
