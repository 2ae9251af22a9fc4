package com.raltenex.rootless_store.data.shizuku.client

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.data.shizuku.service.ShizukuUserService
import javax.inject.Inject
import rikka.shizuku.Shizuku

/**
 * Holds the connection to the app's Shizuku user service. The endpoint is null until Shizuku has
 * connected the service, and again after the service or Shizuku itself dies.
 */
class ShizukuUserServiceManager @Inject constructor() {

    @Volatile
    private var shizukuEndpoint: ShizukuUserServiceEndpoint? = null

    private val userServiceArgs = Shizuku.UserServiceArgs(
        ComponentName(R::class.java.`package`!!.name, ShizukuUserService::class.java.name)
    ).daemon(false).processNameSuffix("shell").version(1)

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            shizukuEndpoint = service?.takeIf { it.pingBinder() }?.let { ShizukuUserServiceEndpoint(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            shizukuEndpoint = null
        }
    }

    init {
        Shizuku.addBinderDeadListener { shizukuEndpoint = null }
    }

    fun getShizukuEndpoint(): ShizukuUserServiceEndpoint? = shizukuEndpoint

    /**
     * Asks Shizuku to start (or reconnect) the user service; the endpoint is set when Shizuku
     * reports the connection on the main thread. Throws IllegalStateException without Shizuku.
     */
    fun bindShizukuUserService() {
        Shizuku.bindUserService(userServiceArgs, serviceConnection)
    }
}
