package com.raltenex.rootless_store.domain.notification.usecase

import com.raltenex.rootless_store.data.notification.gateway.NotificationManagerGatewayImpl
import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl
import javax.inject.Inject

/**
 * Tells the user a plugin has exited: a local notification when plugin-status notifications are
 * on, and a Bark push when third-party push is on and a Bark key is saved.
 */
class PostPluginExitNotificationUseCase @Inject constructor(
    private val notificationManagerGatewayImpl: NotificationManagerGatewayImpl,
    private val notificationPreferenceRepositoryImpl: NotificationPreferenceRepositoryImpl,
) {
    suspend operator fun invoke(
        pluginName: String,
        exitCode: Int,
        notifyPluginStatus: Boolean,
        pushToThirdParty: Boolean,
    ) {
        if (notifyPluginStatus) notificationManagerGatewayImpl.postPluginExitNotification(pluginName, exitCode)
        if (pushToThirdParty) {
            val notificationPreference = notificationPreferenceRepositoryImpl.getOneNotificationPreference() ?: return
            if (notificationPreference.apiKey.isNotBlank()) {
                notificationManagerGatewayImpl.postBarkNotification(notificationPreference, pluginName, exitCode)
            }
        }
    }
}
