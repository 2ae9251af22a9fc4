/*
 * Dispatches incoming binder transactions for the user service. An execute request runs the
 * command through `sh -c`, streams each output line back over the caller's callback binder, then
 * replies with the exit code. The destroy transaction ends the process.
 */
package com.raltenex.rootless_store.data.shizuku.service

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceEndpoint
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import rikka.shizuku.ShizukuApiConstants

/**
 * The user service Shizuku starts for this app (Shizuku.bindUserService): it runs in Shizuku's
 * process space as the shell user and executes commands for ShizukuUserServiceEndpoint.
 */
class ShizukuUserService : Binder() {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            ShizukuUserServiceEndpoint.TRANSACTION_EXECUTE -> {
                // Throws if the interface token written by the caller does not match `DESCRIPTOR`.
                data.enforceInterface(ShizukuUserServiceEndpoint.DESCRIPTOR)
                val command = data.readString().orEmpty()
                val callback = data.readStrongBinder()
                // Blocks this binder thread until the command exits, so the caller's transact
                // returns only afterwards.
                val exitCode = execute(command, callback)
                // The order matches the endpoint's read order: `readException` first, then
                // `readInt`.
                reply?.writeNoException()
                reply?.writeInt(exitCode)
                return true
            }
            // Shizuku's "destroy" transaction, sent when the service is removed.
            ShizukuApiConstants.USER_SERVICE_TRANSACTION_destroy -> exitProcess(0)
        }
        // Any other code gets Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }

    private fun execute(command: String, callback: IBinder): Int {
        val process = ProcessBuilder("sh", "-c", command).start()
        // Error output is drained on its own thread so that neither pipe can fill and stall the
        // process while the other is being read.
        val errorReader = thread { process.errorStream.bufferedReader().forEachLine { sendLine(callback, true, it) } }
        process.inputStream.bufferedReader().forEachLine { sendLine(callback, false, it) }
        // Joining first ensures every error line has been sent before the exit code is returned.
        errorReader.join()
        return process.waitFor()
    }

    private fun sendLine(callback: IBinder, isError: Boolean, line: String) {
        val data = Parcel.obtain()
        try {
            data.writeInt(if (isError) 1 else 0)
            data.writeString(line)
            // A synchronous call with no reply, so lines reach the client one at a time and in
            // order.
            callback.transact(ShizukuUserServiceEndpoint.TRANSACTION_LINE, data, null, 0)
        } finally {
            data.recycle()
        }
    }
}
