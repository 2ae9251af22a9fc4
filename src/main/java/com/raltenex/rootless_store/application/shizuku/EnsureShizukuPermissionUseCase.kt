/*
 * Makes sure Shizuku permission is held: it returns true at once when it is already granted, and
 * otherwise requests it and returns what the request reports.
 */
package com.raltenex.rootless_store.application.shizuku

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuPermissionGatewayImpl
import javax.inject.Inject

class EnsureShizukuPermissionUseCase @Inject constructor(
    private val shizukuPermissionGatewayImpl: ShizukuPermissionGatewayImpl,
) {
    suspend operator fun invoke(): Result<Boolean> {
        // An exception from either the check or the request comes back as a failed Result instead
        // of being thrown to the caller.
        return runCatching {
            if (shizukuPermissionGatewayImpl.hasShizukuPermission()) {
                true
            } else {
                shizukuPermissionGatewayImpl.requestShizukuPermission()
            }
        }
    }
}
