package com.raltenex.rootless_store.domain.plugin.manifest

import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import kotlinx.serialization.Serializable

/**
 * The manifest read from plugin.json at the root of a local plugin package.
 */
@Serializable
data class PluginManifestLocal(
    override val pluginID: String,
    override val installedVersion: String,
    override val pluginPackageName: String,
    override val pluginRenderingName: String,
    override val author: String,
    override val iconURI: String? = null,
    override val pluginDescription: String,
    override val entryPoint: String,
    override val requiredEnvironment: HosterOverallStatus,
) : PluginManifest.PluginManifestLocal
