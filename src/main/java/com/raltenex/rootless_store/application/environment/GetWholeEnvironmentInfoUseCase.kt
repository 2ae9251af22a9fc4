/*
 * Streams the stored environment list and rewrites each relative icon path as an absolute file URI
 * inside that environment's package directory. Every emission from the repository is mapped again,
 * so later changes reach collectors with their icons already resolved.
 */
package com.raltenex.rootless_store.application.environment

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetWholeEnvironmentInfoUseCase @Inject constructor(
    private val environmentRepositoryImpl: EnvironmentRepositoryImpl,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl,

    ) {

    operator fun invoke(): Flow<List<EnvironmentManifestRoom>> {
        // Built once per invocation and shared by all emissions; it only checks for a leading http
        // or https scheme, ignoring case.
        val uriRegex = Regex("^https?://", RegexOption.IGNORE_CASE)
        return environmentRepositoryImpl.getWholeEnvironmentInfoRoom().map { envList ->
            envList.map { env ->
                // Relative icon paths are resolved against the environment's package directory
                env.iconURI?.takeUnless { uriRegex.containsMatchIn(it) }?.let {
                    // For an icon path "icons/a.png" and a package directory /d/env, this gives
                    // "file:/d/env/icons/a.png".
                    val iconURI =
                        File(
                            androidFileSystemCapabilityGatewayImpl.getEnvironmentPackageDirectory(
                                env
                            ), it
                        ).toURI().toString()
                    // The copy leaves the emitted record unchanged; entries with a null or http(s)
                    // icon fall through the elvis as they are.
                    env.copy(iconURI = iconURI)
                } ?: env
            }
        }
    }
}
