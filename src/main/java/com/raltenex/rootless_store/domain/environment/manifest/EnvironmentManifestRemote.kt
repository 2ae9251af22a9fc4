package com.raltenex.rootless_store.domain.environment.manifest

import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An environment as a market page lists it; environmentURI is where its package is downloaded from.
 */
@Serializable
@SerialName("environment")
data class EnvironmentManifestRemote(
    override val environmentID: String,
    override val installedVersion: String,
    override val environmentPackageName: String,
    override val environmentRenderingName: String,
    override val author: String,
    override val iconURI: String? = null,
    override val environmentDescription: String,
    override val entryPoint: String,
    override val requiredEnvironment: HosterOverallStatus,
    override val ldLibraryPath: List<String> = emptyList(),
    override val env: Map<String, String> = emptyMap(),
    val environmentURI: String,
) : EnvironmentManifest
