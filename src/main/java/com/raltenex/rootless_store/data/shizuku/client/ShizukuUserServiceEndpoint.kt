package com.raltenex.rootless_store.data.shizuku.client

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

/**
 * Client side of the Shizuku user service (ShizukuUserService, run by Shizuku as the shell user).
 * Every call goes through binder transactions, so it works the same in and across processes.
 */
class ShizukuUserServiceEndpoint(private val binder: IBinder) {

    /**
     * Runs the command in the user service's shell and blocks until it exits. Each output line
     * reaches onLine as it is read (isError for error output); returns the exit code.
     */
    fun execute(command: String, onLine: (isError: Boolean, line: String) -> Unit): Int {
        val callback = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                if (code != TRANSACTION_LINE) return super.onTransact(code, data, reply, flags)
                onLine(data.readInt() == 1, data.readString().orEmpty())
                return true
            }
        }
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            data.writeString(command)
            data.writeStrongBinder(callback)
            binder.transact(TRANSACTION_EXECUTE, data, reply, 0)
            reply.readException()
            return reply.readInt()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "com.raltenex.rootless_store.data.shizuku.service.ShizukuUserService"
        const val TRANSACTION_EXECUTE = IBinder.FIRST_CALL_TRANSACTION
        const val TRANSACTION_LINE = IBinder.FIRST_CALL_TRANSACTION
    }
}
