package com.raltenex.rootless_store.data.status.datasource

import javax.inject.Inject

/** The running kernel's release, as `uname -r` prints it. */
class KernelStatusDataSource @Inject constructor() {

    fun getKernelVersion(): String = System.getProperty("os.version").orEmpty()
}
