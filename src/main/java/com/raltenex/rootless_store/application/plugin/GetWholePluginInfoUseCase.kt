/*
 * Streams the stored plugin list and rewrites each plugin's icon reference on the way out. Values
 * that do not start with http or https become file URIs under that plugin's package directory. Web
 * URLs and null icons pass through as they are.
 */
package com.raltenex.rootless_store.application.plugin

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetWholePluginInfoUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginRepositoryImpl,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl
) {

    operator fun invoke(): Flow<List<PluginManifestRoom>> {
        val regex = Regex("^https?://", RegexOption.IGNORE_CASE)
        return pluginRepositoryImpl.wholePluginInfo.map { pluginList ->
            pluginList.map { plugin ->
                val iconURI = plugin.iconURI
                // Relative icon paths are resolved against the plugin's package directory
                if (iconURI != null && !iconURI.contains(regex)) {
                    val iconFileURI = File(File(androidFileSystemCapabilityGatewayImpl.getPluginPackageDirectory(plugin)), iconURI).toURI()
                    // The stored row is untouched; only the emitted copy carries the resolved URI,
                    // so "icon.png" becomes a file: URI inside the package directory.
                    plugin.copy(iconURI = iconFileURI.toString())
                } else {
                    plugin
                }
            }
        }

    }
}
