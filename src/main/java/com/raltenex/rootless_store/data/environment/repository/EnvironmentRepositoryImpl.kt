/*
 * Connects environment manifests to the environmentInfo table. Installing writes a fresh row built
 * from a manifest, enabling and disabling flip one row's flag, and deleting removes the row. Reads
 * are Flows straight from the DAO, so collectors see every later change without querying again.
 */
package com.raltenex.rootless_store.data.environment.repository

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.environment.database.EnvironmentInfoEntity
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifest
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The installed environments (table environmentInfo).
 */
class EnvironmentRepositoryImpl @Inject constructor(
    rootlessStoreDatabase: RootlessStoreDatabase,
    private val environmentGatewayImpl: EnvironmentGatewayImpl,
) {
    /**
     * The DAO is fetched once at construction and reused for every call.
     */
    private val environmentInfoDAO = rootlessStoreDatabase.environmentInfoDao()

    /**
     * Includes disabled environments, unlike getEnabledEnvironment.
     */
    fun getWholeEnvironmentInfoRoom(): Flow<List<EnvironmentManifestRoom>> = environmentInfoDAO.getEntireEnvironmentManifest()

    /** The environments whose PATH, libraries and variables go into the shell and plugin contexts. */
    fun getEnabledEnvironment(): Flow<List<EnvironmentManifestRoom>> = environmentInfoDAO.getEnabledEnvironment()

    /**
     * A new environment is enabled; a market manifest is recorded as Official, a local package as
     * Local. Installing again replaces the row.
     */
    suspend fun insertOneEnvironmentInfo(environmentManifest: EnvironmentManifest) {
        // Every install resets state to Stop and enabled to true. Through the DAO's REPLACE,
        // reinstalling a disabled environment with the same ID enables it again.
        environmentInfoDAO.insertOneEnvironmentInfo(
            EnvironmentInfoEntity(
                environmentID = environmentManifest.environmentID,
                installedVersion = environmentManifest.installedVersion,
                environmentRenderingName = environmentManifest.environmentRenderingName,
                environmentPackageName = environmentManifest.environmentPackageName,
                iconURI = environmentManifest.iconURI,
                author = environmentManifest.author,
                environmentDescription = environmentManifest.environmentDescription,
                enabled = true,
                requiredEnvironment = environmentManifest.requiredEnvironment,
                state = PluginState.Stop,
                source = if (environmentManifest is EnvironmentManifestRemote) PluginSource.Official else PluginSource.Local,
                entryPoint = environmentManifest.entryPoint,
                ldLibraryPath = environmentManifest.ldLibraryPath,
                env = environmentManifest.env,
            )
        )
    }

    /**
     * An unknown ID leaves the table as it was and raises no error; the same holds for disabling.
     */
    suspend fun enableEnvironmentByID(environmentID: String) = environmentInfoDAO.updateEnabled(environmentID, true)

    suspend fun disableEnvironmentByID(environmentID: String) = environmentInfoDAO.updateEnabled(environmentID, false)

    /**
     * Removes only the database row; package files on disk are not touched by this call.
     */
    suspend fun deleteOneEnvironmentInfoByID(environmentID: String) =
        environmentInfoDAO.deleteOneEnvironmentInfoByID(environmentID)
}
