package com.raltenex.rootless_store.domain.status.model

/** Everything the home screen's status board shows; the defaults stand until the first readings arrive. */
data class RootlessStoreHosterStatus(
    val memoryStatus: MemoryStatus = MemoryStatus(),
    val storageStatus: StorageStatus = StorageStatus(),
    val osAndAPIVersion: AndroidAndAPIVersion? = null,
    val kernelVersion: String? = null,
    val selinuxStatus: SELinuxStatus = SELinuxStatus.UNKNOWN,
    val pluginStatus: PluginStatus = PluginStatus(),
    val tempStatus: TemperatureStatus? = null,
    val hosterOverallStatus: HosterOverallStatus = HosterOverallStatus.LIMITED,
)
