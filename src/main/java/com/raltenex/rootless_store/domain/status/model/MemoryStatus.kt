package com.raltenex.rootless_store.domain.status.model

/** Memory in bytes; used is what is not available to new processes. */
data class MemoryStatus(
    val usedMemory: Long = 0L,
    val totalMemory: Long = 0L,
)
