/*
 * Exposes the installed environments as a flow of manifest lists, rewriting relative icon paths
 * into file URIs as each list arrives from the repository. Each emission is mapped item by item,
 * and the gateway is asked for a package directory only for items whose icon needs rewriting.
 */
package com.raltenex.rootless_store.domain.plugin.usecase

import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.plugin.repository.PluginCoreRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.manifest.EnvironmentManifestRoom
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.text.Regex
import kotlin.text.RegexOption

class GetWholeEnvironmentInfoUseCase @Inject constructor(
    private val repositoryImpl: PluginCoreRepositoryImpl,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl
) {
    operator fun invoke(): Flow<List<EnvironmentManifestRoom>> {
        val uriRegex = Regex("^https?://", RegexOption.IGNORE_CASE)
        return repositoryImpl.getWholeEnvironmentInfo().map { it->
            it.map{
                val iconURI = it.iconURI
                // Relative icon paths are resolved against the environment's package directory
                if(iconURI != null && !uriRegex.containsMatchIn(input = iconURI)){
                    // With directory "/d/env" and icon "i.png", this gives a "file:" URI string
                    // such as "file:/d/env/i.png", set on a copy of the item.
                    it.copy(iconURI = File(File(androidFileSystemCapabilityGatewayImpl.getEnvironmentPackageDirectory(it)), iconURI).toURI().toString())
                }else{
                    it
                }
            }
        }
    }
}
