/*
 * Holds the installed-plugin rows and joins each one with its execution record. wholePluginInfo
 * switches to a new combination whenever the plugin list changes, with one status Flow per plugin.
 * A run that changes state therefore updates the list without a write to pluginInfo. An empty list
 * is emitted directly, because combine over no flows would never emit. Example: of two plugins,
 * the one whose record says Great shows Great, and the other keeps its stored Stop.
 */
package com.raltenex.rootless_store.data.plugin.repository

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.plugin.database.PluginInfoEntity
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifest
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The installed plugins (table pluginInfo).
 */
class PluginRepositoryImpl @Inject constructor(
    rootlessStoreDatabase: RootlessStoreDatabase,
    private val pluginGatewayImpl: PluginGatewayImpl,
) {
    private val pluginInfoDAO = rootlessStoreDatabase.pluginInfoDao()
    /**
     * Only read here, to lay each plugin's run state over its row.
     */
    private val pluginExecuteStatusDAO = rootlessStoreDatabase.pluginExecuteStatusDao()

    /** Each plugin with the state its execution record holds; one never run keeps its own (Stop). */
    @OptIn(ExperimentalCoroutinesApi::class)
    val wholePluginInfo: Flow<List<PluginManifestRoom>> = pluginInfoDAO.getEntirePluginManifest().flatMapLatest { plugins ->
        if (plugins.isEmpty()) flowOf(plugins)
        else combine(plugins.map { plugin ->
            pluginExecuteStatusDAO.getPluginExecuteStatusByPluginID(plugin.pluginID).map { plugin.copy(state = it ?: plugin.state) }
        }) { it.toList() }
    }

    /**
     * Emits again whenever the pluginInfo table changes.
     */
    val pluginInfoCount: Flow<Int> = pluginInfoDAO.getPluginInfoCount()

    /**
     * A new plugin is enabled and stopped; a market manifest is recorded as Official, a local
     * package as Local. Installing again replaces the row.
     */
    suspend fun insertOnePluginInfo(pluginManifest: PluginManifest) {
        // Because the DAO replaces on conflict, a reinstall also resets enabled to true and the
        // stored state to Stop.
        pluginInfoDAO.insertOnePluginInfo(
            PluginInfoEntity(
                pluginID = pluginManifest.pluginID,
                installedVersion = pluginManifest.installedVersion,
                pluginRenderingName = pluginManifest.pluginRenderingName,
                pluginPackageName = pluginManifest.pluginPackageName,
                iconURI = pluginManifest.iconURI,
                author = pluginManifest.author,
                pluginDescription = pluginManifest.pluginDescription,
                enabled = true,
                requiredEnvironment = pluginManifest.requiredEnvironment,
                state = PluginState.Stop,
                source = if (pluginManifest is PluginManifest.PluginManifestRemote) PluginSource.Official else PluginSource.Local,
                entryPoint = pluginManifest.entryPoint,
            )
        )
    }

    /**
     * An unknown ID updates no row and raises nothing.
     */
    suspend fun enablePluginByID(pluginID: String) = pluginInfoDAO.updateEnabled(pluginID, true)

    /**
     * An unknown ID updates no row and raises nothing.
     */
    suspend fun disablePluginByID(pluginID: String) = pluginInfoDAO.updateEnabled(pluginID, false)

    /**
     * Removes only the database row.
     */
    suspend fun deleteOnePluginInfoByID(pluginID: String) = pluginInfoDAO.deleteOnePluginInfoByID(pluginID)

    /**
     * Returns null when the ID is not installed.
     */
    suspend fun getOnePluginInfoByID(pluginID: String): PluginManifestRoom? =
        pluginInfoDAO.getOneEntirePluginInfoByPluginID(pluginID)

    /**
     * Counts the rows whose enabled flag is 1.
     */
    suspend fun getEnabledPluginCount(): Int = pluginInfoDAO.getEnabledPluginCount()
}
