package com.raltenex.rootless_store.data.status.datasource

import android.content.Context
import android.os.StatFs
import com.raltenex.rootless_store.domain.status.model.StorageStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Size and free space of the partition that holds the app's files (/data on a device). */
class StorageStatusDataSource @Inject constructor(@ApplicationContext private val context: Context) {

    fun getStorageStatus(): StorageStatus {
        val statFs = StatFs(context.filesDir.path)
        return StorageStatus(
            usedStorage = statFs.totalBytes - statFs.availableBytes,
            totalStorage = statFs.totalBytes
        )
    }
}
