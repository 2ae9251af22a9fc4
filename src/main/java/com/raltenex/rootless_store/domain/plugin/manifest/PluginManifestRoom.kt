package com.raltenex.rootless_store.domain.plugin.manifest

import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * Plugin Manifest Entity - Room
 * An installed plugin as read back from the pluginInfo table
 */
data class PluginManifestRoom(
    val enabled: Boolean,
    val state: PluginState,
    val source: PluginSource,
    val installedVersion: String,
    val pluginRenderingName: String,
    val pluginPackageName: String,
    val pluginID: String,
    val iconURI: String?,
    val author: String,
    val pluginDescription: String,
    val requiredEnvironment: HosterOverallStatus,
    val entryPoint: String
) {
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
