package com.raltenex.rootless_store.data.status.gateway

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.raltenex.rootless_store.data.datastore.rootlessStorePreferencesDataStore
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import com.raltenex.rootless_store.data.status.datasource.AndroidAndAPIVersionDataSource
import com.raltenex.rootless_store.data.status.datasource.KernelStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.MemoryStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.SELinuxStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.StorageStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.TemperatureStatusDataSource
import com.raltenex.rootless_store.domain.status.model.AndroidAndAPIVersion
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.domain.status.model.MemoryStatus
import com.raltenex.rootless_store.domain.status.model.SELinuxStatus
import com.raltenex.rootless_store.domain.status.model.StorageStatus
import com.raltenex.rootless_store.domain.status.model.TemperatureStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Device readings from the data sources, root through `su`, ADB through the Shizuku user service,
 * and the execute-context choice in the app's preferences DataStore (each use case gets its own
 * gateway, so the choice must live there and not in memory).
 */
class StoreStatusGatewayImpl @Inject constructor(
    private val memoryStatusDataSource: MemoryStatusDataSource,
    private val storageStatusDataSource: StorageStatusDataSource,
    private val seLinuxStatusDataSource: SELinuxStatusDataSource,
    private val kernelStatusDataSource: KernelStatusDataSource,
    private val temperatureStatusDataSource: TemperatureStatusDataSource,
    private val androidAndAPIVersionDataSource: AndroidAndAPIVersionDataSource,
    private val shizukuUserServiceManager: ShizukuUserServiceManager,
    @ApplicationContext context: Context,
) {
    private val dataStore = context.rootlessStorePreferencesDataStore

    fun observeMemoryStatus(): Flow<MemoryStatus> = poll { memoryStatusDataSource.getMemoryStatus() }

    fun observeStorageStatus(): Flow<StorageStatus> = poll { storageStatusDataSource.getStorageStatus() }

    fun observeTemperatureStatus(): Flow<TemperatureStatus?> = poll { temperatureStatusDataSource.getTemperatureStatus() }

    fun getSeLinuxStatus(): SELinuxStatus = seLinuxStatusDataSource.getSELinuxStatus()

    fun getKernelVersion(): String = kernelStatusDataSource.getKernelVersion()

    fun getAndroidPlatformVersion(): AndroidAndAPIVersion = androidAndAPIVersionDataSource.getAndroidAndAPIVersion()

    /** Runs `su -c id`; true only when it exits 0 as uid 0. Blocks, and may show the root manager's prompt. */
    fun getRootStatus(): Boolean = runCatching {
        val process = ProcessBuilder("su", "-c", "id").redirectErrorStream(true).start()
        process.outputStream.close()
        val output = process.inputStream.bufferedReader().readText()
        process.waitFor() == 0 && "uid=0" in output
    }.getOrDefault(false)

    /**
     * The highest context the device offers: ROOTD with root, else ADB while the Shizuku user service
     * is connected, else PERMISSIVE when SELinux does not enforce, else LIMITED. Root and SELinux are
     * read once per collection, the Shizuku service every three seconds.
     */
    fun getOverallStatus(): Flow<HosterOverallStatus> = flow {
        val rootStatus = getRootStatus()
        val seLinuxStatus = getSeLinuxStatus()
        while (true) {
            emit(overallStatus(rootStatus, seLinuxStatus))
            delay(3000L)
        }
    }.distinctUntilChanged().flowOn(Dispatchers.IO)

    /** The chosen context while the chooser is enabled, otherwise the overall status. */
    fun getExecuteContextPreference(): Flow<HosterOverallStatus> = dataStore.data.map { preferences ->
        if (preferences[ENABLE_CHOOSER] == true) {
            preferences[EXECUTE_CONTEXT]?.let(HosterOverallStatus::valueOf) ?: HosterOverallStatus.LIMITED
        } else {
            overallStatus(getRootStatus(), getSeLinuxStatus())
        }
    }.flowOn(Dispatchers.IO)

    suspend fun setExecutionContextPreference(executionContext: HosterOverallStatus) {
        dataStore.edit { it[EXECUTE_CONTEXT] = executionContext.name }
    }

    suspend fun setExecutionContextChooserEnabled(isEnabled: Boolean) {
        dataStore.edit { it[ENABLE_CHOOSER] = isEnabled }
    }

    private fun overallStatus(rootStatus: Boolean, seLinuxStatus: SELinuxStatus): HosterOverallStatus = when {
        rootStatus -> HosterOverallStatus.ROOTD
        shizukuUserServiceManager.getShizukuEndpoint() != null -> HosterOverallStatus.ADB
        seLinuxStatus == SELinuxStatus.PERMISSIVE || seLinuxStatus == SELinuxStatus.DISABLED -> HosterOverallStatus.PERMISSIVE
        else -> HosterOverallStatus.LIMITED
    }

    private fun <T> poll(read: () -> T): Flow<T> = flow {
        while (true) {
            emit(read())
            delay(2000L)
        }
    }.flowOn(Dispatchers.IO)

    private companion object {
        val EXECUTE_CONTEXT = stringPreferencesKey("execute_context")
        val ENABLE_CHOOSER = booleanPreferencesKey("enable_execute_context_chooser")
    }
}
