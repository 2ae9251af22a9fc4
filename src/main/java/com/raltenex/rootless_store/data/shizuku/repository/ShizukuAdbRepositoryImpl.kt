package com.raltenex.rootless_store.data.shizuku.repository

import android.content.pm.PackageManager
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import rikka.shizuku.Shizuku

/**
 * Shizuku operations of the app: permission, the user service, and commands run through it as
 * the shell user. The Shizuku calls throw IllegalStateException while Shizuku is not running.
 */
class ShizukuAdbRepositoryImpl @Inject constructor(
    private val shizukuUserServiceManager: ShizukuUserServiceManager,
) {
    @Volatile
    private var permissionResult: CompletableDeferred<Boolean>? = null

    init {
        Shizuku.addRequestPermissionResultListener { requestCode, grantResult ->
            if (requestCode == PERMISSION_REQUEST_CODE) permissionResult?.complete(grantResult == PackageManager.PERMISSION_GRANTED)
        }
    }

    fun hasShizukuPermission(): Boolean =
        Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED

    /**
     * Shows Shizuku's permission request and suspends until the user answers.
     */
    suspend fun requestShizukuPermission(): Boolean {
        val result = CompletableDeferred<Boolean>().also { permissionResult = it }
        Shizuku.requestPermission(PERMISSION_REQUEST_CODE)
        return result.await()
    }

    fun startShizukuUserService() {
        shizukuUserServiceManager.bindShizukuUserService()
    }

    fun isShizukuUserServiceStarted(): Boolean = shizukuUserServiceManager.getShizukuEndpoint() != null

    /**
     * Runs the command through the user service; output lines are tagged Normal or Error. Without
     * the user service, or when the call fails, the flow emits one Error line.
     */
    fun runCommand(command: String): Flow<ShellResult> = callbackFlow {
        val endpoint = shizukuUserServiceManager.getShizukuEndpoint()
        if (endpoint == null) {
            send(ShellResult(ResultTag.Error, command, "Shizuku user service is not running"))
        } else {
            endpoint.execute(command) { isError, line ->
                trySend(ShellResult(if (isError) ResultTag.Error else ResultTag.Normal, command, line))
            }
        }
        close()
        awaitClose()
    }.buffer(Channel.UNLIMITED).catch { emit(ShellResult(ResultTag.Error, command, it.toString())) }.flowOn(Dispatchers.IO)

    private companion object {
        const val PERMISSION_REQUEST_CODE = 2000
    }
}
