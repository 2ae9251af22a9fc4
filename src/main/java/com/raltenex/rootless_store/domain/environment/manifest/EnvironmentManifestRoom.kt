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
    val installedVersion: String,
    val environmentRenderingName: String,
    val environmentPackageName: String,
    val environmentID: String,
    val iconURI: String?,
    val author: String,
    val environmentDescription: String,
    val requiredEnvironment: HosterOverallStatus,
    val entryPoint: String,
    val ldLibraryPath: List<String>,
    val env: Map<String, String>
)
