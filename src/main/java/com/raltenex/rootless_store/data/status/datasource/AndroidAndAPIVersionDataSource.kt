/*
 * Reports the Android release string and the SDK level from the platform build constants, read at
 * each call.
 */
package com.raltenex.rootless_store.data.status.datasource

import android.os.Build
import com.raltenex.rootless_store.domain.status.model.AndroidAndAPIVersion
import javax.inject.Inject

class AndroidAndAPIVersionDataSource @Inject constructor() {

    fun getAndroidAndAPIVersion(): AndroidAndAPIVersion =
        AndroidAndAPIVersion(androidVersion = Build.VERSION.RELEASE, apiVersion = Build.VERSION.SDK_INT)
}
