/*
 * Starts the Shizuku user service through its gateway; runCatching turns a thrown exception into a
 * failed Result, and success carries Unit.
 */
package com.raltenex.rootless_store.application.shizuku

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl
import javax.inject.Inject

class StartShizukuUserServiceUseCase @Inject constructor(
    private val shizukuUserServiceGatewayImpl: ShizukuUserServiceGatewayImpl,
) {
    operator fun invoke(): Result<Unit> {
        return runCatching {
            shizukuUserServiceGatewayImpl.startShizukuUserService()
        }
    }
}
