package com.raltenex.rootless_store.domain.environment.manifest

import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * Environment Manifest Entity - Room
 * An installed environment as read back from the environmentInfo table
 */
data class EnvironmentManifestRoom(
    val enabled: Boolean,
    val state: PluginState,
    val source: PluginSource,
    override val installedVersion: String,
    override val environmentRenderingName: String,
    override val environmentPackageName: String,
    override val environmentID: String,
    override val iconURI: String?,
    override val author: String,
    override val environmentDescription: String,
    override val requiredEnvironment: HosterOverallStatus,
    override val entryPoint: String,
    override val ldLibraryPath: List<String>,
    override val env: Map<String, String>
) : EnvironmentManifest
