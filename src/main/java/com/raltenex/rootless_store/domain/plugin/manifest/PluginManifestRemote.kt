package com.raltenex.rootless_store.domain.plugin.manifest

import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plugin as a market page lists it; pluginURI is where its package is downloaded from.
 */
@Serializable
@SerialName("plugin")
data class PluginManifestRemote(
    override val pluginID: String,
    override val installedVersion: String,
    override val pluginPackageName: String,
    override val pluginRenderingName: String,
    override val author: String,
    override val iconURI: String? = null,
    override val pluginDescription: String,
    override val entryPoint: String,
    override val requiredEnvironment: HosterOverallStatus,
    override val pluginRunModel: PluginRunModel,
    override val pluginURI: String,
) : PluginManifest.PluginManifestRemote
