/*
 * Plugin install and removal contract; install suspends, while uninstall reports success or
 * failure through Result.
 */
package com.raltenex.rootless_store.domain.plugin.gateway

import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifest

interface PluginGateway {
    suspend fun installPluginFromMarket(pluginUrl: String, pluginManifest: PluginManifest)
    fun uninstallPlugin(pluginPackageName: String): Result<Unit>
}
