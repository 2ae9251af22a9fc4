/*
 * Exposes the installed plugins as a flow of manifest lists, turning each relative icon path into
 * a file URI under that plugin's package directory. The repository flow is mapped per emission, so
 * every new list gets the same rewrite, and items with a null icon or an http(s) icon pass through
 * untouched.
 */
package com.raltenex.rootless_store.domain.plugin.usecase

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginCoreRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.text.Regex
import kotlin.text.RegexOption

class GetWholePluginInfoUseCase @Inject constructor(
    private val pluginRepositoryImpl: PluginCoreRepositoryImpl,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl
) {
    operator fun invoke(): Flow<List<PluginManifestRoom>> {
        val uriRegex = Regex("^https?://", RegexOption.IGNORE_CASE)
        return pluginRepositoryImpl.getWholePluginInfo().map { it->
            it.map{ it->
                val iconURI = it.iconURI
                // Relative icon paths are resolved against the plugin's package directory
                if(iconURI != null && !uriRegex.containsMatchIn(input = iconURI)){
                    // For directory "/d/plug" and icon "img/a.png", the copy gets a "file:" URI
                    // such as "file:/d/plug/img/a.png".
                    it.copy(iconURI = File(File(androidFileSystemCapabilityGatewayImpl.getPluginPackageDirectory(it)), iconURI).toURI().toString())
                }else{
                    it
                }
            }
        }
    }
}
