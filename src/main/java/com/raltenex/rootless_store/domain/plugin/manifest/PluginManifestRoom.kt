/*
 * Carries an installed plugin as the app reads it back, adding enabled, state and source to the
 * manifest fields of PluginManifest.PluginManifestRoom. Unlike the local and remote manifests, it
 * has no serialization annotation and no run model or download address.
 */
package com.raltenex.rootless_store.domain.plugin.manifest

import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * Plugin Manifest Entity - Room
 * An installed plugin as read back from the pluginInfo table
 */
data class PluginManifestRoom(
    override val enabled: Boolean,
    override val state: PluginState,
    override val source: PluginSource,
    override val installedVersion: String,
    override val pluginRenderingName: String,
    override val pluginPackageName: String,
    override val pluginID: String,
    override val iconURI: String?,
    override val author: String,
    override val pluginDescription: String,
    override val requiredEnvironment: HosterOverallStatus,
    override val entryPoint: String
) : PluginManifest.PluginManifestRoom {
    /**
     * _testOnly_ is one shared instance, built once with the companion. It is enabled, with state
     * Great, source Local and requiredEnvironment LIMITED, the lowest level.
     */
    companion object {
        /** Sample for Compose previews. */
        val _testOnly_ = PluginManifestRoom(
            enabled = true,
            state = PluginState.Great,
            source = PluginSource.Local,
            installedVersion = "1.0.0",
            pluginRenderingName = "Sample Plugin",
            pluginPackageName = "com.example.sample",
            pluginID = "sample",
            iconURI = null,
            author = "Rootless Store",
            pluginDescription = "A sample plugin for previews.",
            requiredEnvironment = HosterOverallStatus.LIMITED,
            entryPoint = "main.sh"
        )
    }
}
