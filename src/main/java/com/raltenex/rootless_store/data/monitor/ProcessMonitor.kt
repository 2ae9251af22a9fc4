package com.raltenex.rootless_store.data.monitor

import com.raltenex.rootless_store.data.notification.gateway.NotificationManagerGatewayImpl
import com.raltenex.rootless_store.domain.notification.usecase.PostPluginExitNotificationUseCase
import javax.inject.Inject

/**
 * Watches one plugin run from start to exit and reports its status: an ongoing "running"
 * notification while it runs (when plugin-status notifications are on), then the exit
 * notification, local and/or third-party push.
 */
class ProcessMonitor @Inject constructor(
    private val notificationManagerGatewayImpl: NotificationManagerGatewayImpl,
    private val postPluginExitNotificationUseCase: PostPluginExitNotificationUseCase,
) {
    /**
     * [waitForExit] runs the plugin until it ends and gives its exit code, which is returned.
     */
    suspend fun watch(
        pluginName: String,
        notifyPluginStatus: Boolean,
        pushToThirdParty: Boolean,
        waitForExit: suspend () -> Int,
    ): Int {
        if (notifyPluginStatus) notificationManagerGatewayImpl.postPluginRunningNotification(pluginName)
        val exitCode = waitForExit()
        postPluginExitNotificationUseCase(pluginName, exitCode, notifyPluginStatus, pushToThirdParty)
        return exitCode
    }
}
