/*
 * Contract for adding plugins from a local file or a market listing, and for removing one by
 * package name.
 */
package com.raltenex.rootless_store.domain.plugin.gateway

import android.net.Uri

import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifest.PluginManifestRemote

import java.io.IOException

/**
 * Installs and uninstalls plugins
 */
interface PluginCoreGateway {
    /**
     * Only the local install declares IOException, so its callers must handle it.
     */
    @Throws(IOException::class)
    fun installPluginFromLocal(originFileURI: Uri)

    suspend fun installPluginFromMarket(
        pluginURI: String,
        pluginManifestRemote: PluginManifestRemote
    )

    fun uninstallPlugin(pluginPackageName: String)
}
