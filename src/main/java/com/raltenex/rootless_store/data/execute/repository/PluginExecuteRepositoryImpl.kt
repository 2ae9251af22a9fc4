/*
 * Starts a plugin through the execute gateway and keeps its status record in the execution-status
 * table. executePlugin resolves the plugin's package directory and passes the
 * environment-directory lookup on as a function. It also hands the gateway two callbacks:
 * onStarted inserts a Great record with the PID and context, and onExited turns a still-Great
 * record into Stop or PluginRuntimeProblems. abortPluginProcess writes Stop before it kills the
 * process, so when onExited runs it finds no Great record and leaves Stop alone. The remaining
 * methods pass straight through to the DAO.
 */
package com.raltenex.rootless_store.data.execute.repository

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusEntry
import com.raltenex.rootless_store.data.execute.gateway.PluginExecuteGatewayImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Plugin runs and their records in the PluginExecuteStatusEntry table: a running plugin is Great
 * with its PID and context, a finished one Stop (exit code 0 or aborted) or PluginRuntimeProblems.
 */
class PluginExecuteRepositoryImpl @Inject constructor(
    private val pluginExecuteGatewayImpl: PluginExecuteGatewayImpl,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl,
    private val rootlessStoreDatabase: RootlessStoreDatabase,
) {
    /**
     * Taken once at construction and shared by the start and exit callbacks, the abort path and
     * the pass-through methods.
     */
    private val pluginExecuteStatusDAO = rootlessStoreDatabase.pluginExecuteStatusDao()

    /**
     * Returns the gateway's flow unchanged, and the gateway decides when the callbacks run.
     * Example: exit code 0 records Stop and exit code 1 records PluginRuntimeProblems, unless an
     * abort has already recorded Stop.
     */
    fun executePlugin(
        pluginManifestRoom: PluginManifestRoom,
        executeContext: HosterOverallStatus,
        notifyPluginStatus: Boolean,
        pushToThirdParty: Boolean,
    ): Flow<ShellResult> = pluginExecuteGatewayImpl.executePlugin(
        pluginName = pluginManifestRoom.pluginRenderingName,
        pluginDirectory = androidFileSystemCapabilityGatewayImpl.getPluginPackageDirectory(pluginManifestRoom),
        entryPoint = pluginManifestRoom.entryPoint,
        executeContext = executeContext,
        environmentPackageDirectory = androidFileSystemCapabilityGatewayImpl::getEnvironmentPackageDirectory,
        notifyPluginStatus = notifyPluginStatus,
        pushToThirdParty = pushToThirdParty,
        onStarted = { pid ->
            pluginExecuteStatusDAO.insertOnePluginExecuteStatus(
                PluginExecuteStatusEntry(pluginManifestRoom.pluginID, PluginState.Great, pid, executeContext)
            )
        },
        onExited = { exitCode ->
            // An abort has already recorded Stop; the signal's exit code is no plugin fault.
            if (getRunningEntry(pluginManifestRoom.pluginID) != null) {
                pluginExecuteStatusDAO.updatePluginExecuteStatusByPluginID(
                    pluginManifestRoom.pluginID,
                    if (exitCode == 0) PluginState.Stop else PluginState.PluginRuntimeProblems
                )
            }
        }
    )

    /**
     * Stops the plugin's recorded process, in the context it was started in; nothing happens when
     * the plugin is not running.
     */
    suspend fun abortPluginProcess(pluginID: String) {
        // Only a Great record counts, so a plugin that has already stopped or failed returns here
        // and no kill is sent.
        val entry = getRunningEntry(pluginID) ?: return
        // Stop is written before the kill. When onExited then runs for the dying process, it finds
        // no Great record and does not overwrite Stop with a failure state.
        pluginExecuteStatusDAO.updatePluginExecuteStatusByPluginID(pluginID, PluginState.Stop)
        // Uses the PID and context stored at start rather than anything from the caller, so the
        // kill goes to the context that launched the process.
        pluginExecuteGatewayImpl.killProcess(entry.executePID, entry.executeContext)
    }

    suspend fun getAllExecutingPluginEntity(): List<PluginExecuteStatusEntry> =
        pluginExecuteStatusDAO.getAllExecutingPluginEntity()

    suspend fun updatePluginExecuteStatusByPluginID(pluginID: String, executeStatus: PluginState) =
        pluginExecuteStatusDAO.updatePluginExecuteStatusByPluginID(pluginID, executeStatus)

    suspend fun deleteExecuteRecordByPluginID(pluginID: String) =
        pluginExecuteStatusDAO.deleteExecuteRecordByPluginID(pluginID)

    /**
     * Filters the list of all executing entries in memory for this plugin's Great entry. Returns
     * null when there is none, and the first one when several match.
     */
    private suspend fun getRunningEntry(pluginID: String): PluginExecuteStatusEntry? =
        pluginExecuteStatusDAO.getAllExecutingPluginEntity()
            .firstOrNull { it.pluginID == pluginID && it.executeStatus == PluginState.Great }
}
