package com.raltenex.rootless_store.domain.plugin.manifest

import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * Plugin Manifest Entity
 * Incorporated into the Module Manifest family
 *
 * @property pluginID Plugin unique identifier
 * @property installedVersion Installed plugin version number
 * @property pluginPackageName Plugin package name
 * @property pluginRenderingName Plugin rendering name
 * @property author Author
 * @property iconURI Plugin icon
 * @property pluginDescription Plugin description text
 * @property entryPoint Entry point reference
 * @property requiredEnvironment Platform specification
 */
interface PluginManifest : ModuleManifestCollection {
    /**
     * A separate field from pluginPackageName; uninstall looks plugins up by package name instead.
     */
    val pluginID: String
    /**
     * Non-null: the pluginInfo column is NOT NULL.
     */
    val installedVersion: String
    val pluginPackageName: String
    val pluginRenderingName: String
    val author: String
    /**
     * Nullable; consumers need a fallback when no icon is given.
     */
    val iconURI: String?
    val pluginDescription: String
    val entryPoint: String
    /**
     * Typed as HosterOverallStatus, the same model used for host status, so requirements and
     * current status share one shape.
     */
    val requiredEnvironment: HosterOverallStatus

    /**
     * Plugin Manifest Entity - Local
     * Represents the Manifest parsed from an external file
     */
    interface PluginManifestLocal: PluginManifest

    /**
     * Plugin Manifest Entity - Remote
     * Represents a plugin on the online platform
     *
     * @property pluginRunModel Plugin runtime model
     * @property pluginURI Plugin store URI
     */
    interface PluginManifestRemote: PluginManifest {
        /**
         * The runtime model and store URI exist only on remote manifests; local and Room manifests
         * lack them.
         */
        val pluginRunModel: PluginRunModel
        val pluginURI: String
    }

    /**
     * Plugin Manifest Entity - Room
     * Used to save the Manifest to Room
     *
     * @property source Plugin source
     * @property state Plugin state
     * @property enabled Plugin enabled status
     */
    interface PluginManifestRoom : PluginManifest {
        /**
         * Source, state and the enabled flag exist only on the persisted form, not on parsed or
         * remote manifests.
         */
        val source: PluginSource
        val state: PluginState
        val enabled: Boolean
    }
}
