/*
 * Decides the SELinux mode in two steps: first the selinuxfs enforce file, and only when it cannot
 * be read, the output of getenforce.
 */
package com.raltenex.rootless_store.data.status.datasource

import com.raltenex.rootless_store.domain.status.model.SELinuxStatus
import java.io.File
import javax.inject.Inject

/**
 * SELinux mode from selinuxfs ("1" enforcing, "0" permissive); where apps may not read it, from
 * `getenforce`. A kernel without selinuxfs has SELinux disabled.
 */
class SELinuxStatusDataSource @Inject constructor() {

    fun getSELinuxStatus(): SELinuxStatus {
        // Any readable content settles the answer here; an unexpected value gives UNKNOWN without
        // trying getenforce.
        runCatching { File("/sys/fs/selinux/enforce").readText().trim() }.getOrNull()?.let { enforce ->
            return when (enforce) {
                "1" -> SELinuxStatus.ENFORCING
                "0" -> SELinuxStatus.PERMISSIVE
                else -> SELinuxStatus.UNKNOWN
            }
        }
        // A failure to start or read the command leaves null, which matches none of the words
        // below.
        val getenforce = runCatching {
            val process = ProcessBuilder("getenforce").redirectErrorStream(true).start()
            process.inputStream.bufferedReader().readText().trim().also { process.waitFor() }
        }.getOrNull()
        return when {
            getenforce.equals("Enforcing", ignoreCase = true) -> SELinuxStatus.ENFORCING
            getenforce.equals("Permissive", ignoreCase = true) -> SELinuxStatus.PERMISSIVE
            // DISABLED also follows when getenforce gave no recognised word and the
            // /sys/fs/selinux directory does not exist.
            getenforce.equals("Disabled", ignoreCase = true) || !File("/sys/fs/selinux").exists() -> SELinuxStatus.DISABLED
            else -> SELinuxStatus.UNKNOWN
        }
    }
}
