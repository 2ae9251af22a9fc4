/*
 * Turns /proc/meminfo into used and total memory in bytes, where used is total minus available.
 */
package com.raltenex.rootless_store.data.status.datasource

import android.content.Context
import com.raltenex.rootless_store.domain.status.model.MemoryStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/** Reads the kernel's memory counters from /proc/meminfo, which apps may read. */
class MemoryStatusDataSource @Inject constructor(@ApplicationContext context: Context) {

    fun getMemoryStatus(): MemoryStatus {
        // Lines look like "MemAvailable:   12345678 kB".
        val kiloBytes = File("/proc/meminfo").readLines().associate { line ->
            line.substringBefore(':') to (line.substringAfter(':').trim().substringBefore(' ').toLongOrNull() ?: 0L)
        }
        val total = (kiloBytes["MemTotal"] ?: 0L) * 1024
        // A missing key or a number that cannot be parsed counts as 0, so a file without
        // MemAvailable reports all memory as used. Example: a MemTotal of 8000000 kB and a
        // MemAvailable of 3000000 kB give 8192000000 bytes total and 5120000000 used.
        val available = (kiloBytes["MemAvailable"] ?: 0L) * 1024
        return MemoryStatus(usedMemory = total - available, totalMemory = total)
    }
}
