/*
 * Turns the manager's endpoint lookup into a cold, endless flow of availability flags, restarted
 * for each collector.
 */
package com.raltenex.rootless_store.data.shizuku.gateway

import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShizukuUserServiceGatewayImpl @Inject constructor(
    private val shizukuUserServiceManager: ShizukuUserServiceManager,
) {

    // 每3秒轮询一次Shizuku UserService是否可用
    fun getShizukuUserServiceAvailableStatus(): Flow<Boolean> = flow {
        // Runs until the collecting coroutine is cancelled; delay is the cancellation point.
        while (true) {
            // A non-null endpoint counts as available.
            val isAvailable = shizukuUserServiceManager.getShizukuEndpoint() != null
            emit(isAvailable)
            delay(3000L)
        }
    }


}
