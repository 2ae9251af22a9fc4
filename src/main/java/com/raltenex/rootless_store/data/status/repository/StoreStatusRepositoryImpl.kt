/*
 * Passes every status query and preference write straight to the status gateway without caching or
 * changing anything. Each returned flow is the gateway's own and starts its polling or preference
 * reading only when collected, so two collectors poll twice. The plain getters read the device on
 * every call.
 */
package com.raltenex.rootless_store.data.status.repository

import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl
import com.raltenex.rootless_store.domain.status.model.AndroidAndAPIVersion
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.domain.status.model.MemoryStatus
import com.raltenex.rootless_store.domain.status.model.SELinuxStatus
import com.raltenex.rootless_store.domain.status.model.StorageStatus
import com.raltenex.rootless_store.domain.status.model.TemperatureStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoreStatusRepositoryImpl @Inject constructor(
    private val storeStatusGatewayImpl: StoreStatusGatewayImpl,
) {
    fun observeMemoryStatus(): Flow<MemoryStatus> = storeStatusGatewayImpl.observeMemoryStatus()

    fun observeStorageStatus(): Flow<StorageStatus> = storeStatusGatewayImpl.observeStorageStatus()

    fun observeTemperatureStatus(): Flow<TemperatureStatus?> = storeStatusGatewayImpl.observeTemperatureStatus()

    fun getSeLinuxStatus(): SELinuxStatus = storeStatusGatewayImpl.getSeLinuxStatus()

    fun getKernelVersion(): String = storeStatusGatewayImpl.getKernelVersion()

    fun getAndroidPlatformVersion(): AndroidAndAPIVersion = storeStatusGatewayImpl.getAndroidPlatformVersion()

    /**
     * Runs su on every call and blocks until it exits.
     */
    fun getRootStatus(): Boolean = storeStatusGatewayImpl.getRootStatus()

    fun getOverallStatus(): Flow<HosterOverallStatus> = storeStatusGatewayImpl.getOverallStatus()

    /**
     * Emits the stored choice only while the chooser is enabled; otherwise it works out the
     * overall status again on every preferences change.
     */
    fun getExecuteContextPreference(): Flow<HosterOverallStatus> = storeStatusGatewayImpl.getExecuteContextPreference()

    /**
     * Stored even while the chooser is off, and used only once the chooser is enabled.
     */
    suspend fun setExecutionContextPreference(executionContext: HosterOverallStatus) =
        storeStatusGatewayImpl.setExecutionContextPreference(executionContext)

    suspend fun setExecutionContextChooserEnabled(isEnabled: Boolean) =
        storeStatusGatewayImpl.setExecutionContextChooserEnabled(isEnabled)
}
