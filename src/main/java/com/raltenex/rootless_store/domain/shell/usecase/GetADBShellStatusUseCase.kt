/*
 * Exposes whether the Shizuku user service is available as a Flow of Booleans, passing the
 * gateway's stream through unchanged without mapping or caching.
 */
package com.raltenex.rootless_store.domain.shell.usecase

import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 获取ADB Shell状态用例
 */
class GetADBShellStatusUseCase @Inject constructor(
    private val shizukuUserServiceGatewayImpl: ShizukuUserServiceGatewayImpl,
) {
    /**
     * 获取Shizuku用户服务可用状态流
     *
     * @return Flow<Boolean> 用户服务是否可用的状态流
     */
    operator fun invoke(): Flow<Boolean> {
        return shizukuUserServiceGatewayImpl.getShizukuUserServiceAvailableStatus()
    }
}
