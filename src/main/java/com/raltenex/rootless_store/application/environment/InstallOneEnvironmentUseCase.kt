/*
 * Installs one environment from a Uri in four steps that run in order: read its manifest, install
 * its files, make its entry point executable, then store its record. The single manifest read at
 * the start feeds both the permission step and the stored record. A throw at any step skips every
 * step after it, and steps that already ran are not undone.
 */
package com.raltenex.rootless_store.application.environment

import android.net.Uri
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.error.PluginError
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class InstallOneEnvironmentUseCase @Inject constructor(
    private val environmentGatewayImpl: EnvironmentGatewayImpl,
    private val environmentRepositoryImpl: EnvironmentRepositoryImpl
) {

    // 导入环境：先读取环境清单，再安装、设置执行权限，最后将环境信息写入 Room
    // 成功返回 null，取消以外的任何异常都返回 PluginError
    suspend operator fun invoke(uri: Uri): PluginError? {

        return try {
            // The manifest is read before anything is installed, so an unreadable manifest stops
            // the import with nothing written.
            val environmentManifest = environmentGatewayImpl.getRawEnvironmentManifestLocal(uri)

            // 安装
            environmentGatewayImpl.installEnvironmentFromLocal(uri)

            // 设置执行权限
            environmentGatewayImpl.setEnvironmentEntryPointExecutable(environmentManifest)

            // 记录 Room
            environmentRepositoryImpl.insertOneEnvironmentInfo(environmentManifest)

            null
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates; otherwise the catch-all
            // below would turn it into an ordinary install error.
            throw e
        } catch (e: Throwable) {
            // Every other Throwable becomes a PluginError carrying its cause.
            PluginError("Cannot install the environment", e.toString())
        }
    }
}
