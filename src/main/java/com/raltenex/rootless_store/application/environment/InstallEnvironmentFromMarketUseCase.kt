/*
 * Installs an environment chosen from the market. The gateway downloads it from the given URI and
 * marks its entry point executable, and only after that is the manifest saved to the repository.
 */
package com.raltenex.rootless_store.application.environment

import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import javax.inject.Inject

class InstallEnvironmentFromMarketUseCase @Inject constructor(
    private val environmentRepositoryImpl: EnvironmentRepositoryImpl, private val environmentGatewayImpl: EnvironmentGatewayImpl,

    ) {
    suspend operator fun invoke(environmentURI: String, manifest: ModuleManifestCollection) {
        // Any other ModuleManifestCollection subtype throws ClassCastException here, before
        // anything is installed.
        val environmentManifestRemote = manifest as EnvironmentManifestRemote

        environmentGatewayImpl.installEnvironmentFromMarket(environmentURI, environmentManifestRemote)
        environmentGatewayImpl.setEnvironmentEntryPointExecutable(environmentManifestRemote)

        // This runs last, so an exception from either gateway step stops the call before the
        // repository gets a record.
        environmentRepositoryImpl.insertOneEnvironmentInfo(environmentManifestRemote)
    }
}
