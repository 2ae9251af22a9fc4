package com.raltenex.rootless_store.domain.status.model

/** Storage of the app's data partition in bytes. */
data class StorageStatus(
    val usedStorage: Long = 0L,
    val totalStorage: Long = 0L,
)
