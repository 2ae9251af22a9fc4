/*
 * STAND-IN for the Shizuku app (moe.shizuku.privileged.api), the outside app that runs a server as
 * the ADB shell user and hands its binder to client apps. It cannot run here, so this plain class
 * plays its server side in-process: handOver() passes its binder through the app's
 * rikka.shizuku.ShizukuProvider ("sendBinder"), as Shizuku does when the app starts; the real
 * dev.rikka.shizuku API then talks to it. A permission request is answered "allow" (the user's tap
 * in Shizuku's dialog), and addUserService starts the requested user-service class and connects it,
 * so its commands run as local processes. Only the calls the app makes are implemented.
 */
package moe.shizuku.standin

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import moe.shizuku.api.BinderContainer
import moe.shizuku.server.IRemoteProcess
import moe.shizuku.server.IShizukuApplication
import moe.shizuku.server.IShizukuService
import moe.shizuku.server.IShizukuServiceConnection
import rikka.shizuku.ShizukuApiConstants
import rikka.shizuku.ShizukuProvider

class ShizukuServerStandIn : IShizukuService.Stub() {

    private var application: IShizukuApplication? = null
    private var permissionGranted = false

    fun handOver(context: Context) {
        val extras = Bundle().apply {
            putParcelable("moe.shizuku.privileged.api.intent.extra.BINDER", BinderContainer(this@ShizukuServerStandIn))
        }
        context.contentResolver.call(
            Uri.parse("content://${context.packageName}.shizuku"), ShizukuProvider.METHOD_SEND_BINDER, null, extras
        )
    }

    override fun attachApplication(application: IShizukuApplication, args: Bundle?) {
        this.application = application
        application.bindApplication(Bundle().apply {
            putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, SHELL_UID)
            putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, ShizukuApiConstants.SERVER_VERSION)
            putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_PATCH_VERSION, ShizukuApiConstants.SERVER_PATCH_VERSION)
            putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, permissionGranted)
        })
    }

    override fun checkSelfPermission(): Boolean = permissionGranted

    override fun requestPermission(requestCode: Int) {
        permissionGranted = true
        application?.dispatchRequestPermissionResult(requestCode, Bundle().apply {
            putBoolean(ShizukuApiConstants.REQUEST_PERMISSION_REPLY_ALLOWED, true)
        })
    }

    override fun addUserService(conn: IShizukuServiceConnection, options: Bundle): Int {
        if (!permissionGranted) throw SecurityException("Shizuku permission not granted")
        @Suppress("DEPRECATION")
        val component = options.getParcelable<ComponentName>(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT)!!
        val userService = Class.forName(component.className).getDeclaredConstructor().newInstance() as IBinder
        conn.connected(userService)
        return 0
    }

    override fun getVersion(): Int = ShizukuApiConstants.SERVER_VERSION
    override fun getUid(): Int = SHELL_UID
    override fun shouldShowRequestPermissionRationale(): Boolean = false

    override fun checkPermission(permission: String?): Int = throw UnsupportedOperationException()
    override fun newProcess(cmd: Array<out String>?, env: Array<out String>?, dir: String?): IRemoteProcess = throw UnsupportedOperationException()
    override fun getSELinuxContext(): String = throw UnsupportedOperationException()
    override fun getSystemProperty(name: String?, defaultValue: String?): String = throw UnsupportedOperationException()
    override fun setSystemProperty(name: String?, value: String?) = throw UnsupportedOperationException()
    override fun removeUserService(conn: IShizukuServiceConnection?, options: Bundle?): Int = throw UnsupportedOperationException()
    override fun exit() = throw UnsupportedOperationException()
    override fun attachUserService(binder: IBinder?, options: Bundle?) = throw UnsupportedOperationException()
    override fun dispatchPackageChanged(intent: Intent?) = throw UnsupportedOperationException()
    override fun isHidden(uid: Int): Boolean = throw UnsupportedOperationException()
    override fun dispatchPermissionConfirmationResult(requestUid: Int, requestPid: Int, requestCode: Int, data: Bundle?) = throw UnsupportedOperationException()
    override fun getFlagsForUid(uid: Int, mask: Int): Int = throw UnsupportedOperationException()
    override fun updateFlagsForUid(uid: Int, mask: Int, value: Int) = throw UnsupportedOperationException()

    private companion object {
        const val SHELL_UID = 2000
    }
}
