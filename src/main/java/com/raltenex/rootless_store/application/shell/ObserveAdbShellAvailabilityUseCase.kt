/*
 * Treats ADB shell availability as the Shizuku user service's availability, returning the
 * gateway's boolean flow directly so callers can react when it changes.
 */
package com.raltenex.rootless_store.application.shell

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveAdbShellAvailabilityUseCase @Inject constructor(
    private val shizukuUserServiceGatewayImpl: ShizukuUserServiceGatewayImpl,
) {
    operator fun invoke(): Flow<Boolean> {
        return shizukuUserServiceGatewayImpl.observeShizukuUserServiceAvailability()
    }
}
