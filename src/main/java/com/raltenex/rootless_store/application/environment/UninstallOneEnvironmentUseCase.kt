/*
 * Uninstalls one environment by deleting its directory, found by package name, and then its
 * database row, found by ID. Both keys come from the same stored record.
 */
package com.raltenex.rootless_store.application.environment

import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import javax.inject.Inject

class UninstallOneEnvironmentUseCase @Inject constructor(
    private val environmentRepositoryImpl: EnvironmentRepositoryImpl,
    private val androidFileSystemCapabilityGatewayImpl: AndroidFileSystemCapabilityGatewayImpl
) {

    /**
     * Neither step catches errors. If deleting the directory throws, the row is never deleted, so
     * the environment stays listed.
     */
    suspend operator fun invoke(environmentManifestRoom: EnvironmentManifestRoom) {

        // 删除文件实体
        androidFileSystemCapabilityGatewayImpl.deleteEnvironmentDirectoryByPackageName(environmentManifestRoom.environmentPackageName)

        // 删除 Room 数据
        environmentRepositoryImpl.deleteOneEnvironmentInfoByID(environmentManifestRoom.environmentID)
    }
}
