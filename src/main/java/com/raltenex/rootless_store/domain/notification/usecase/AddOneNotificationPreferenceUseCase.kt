/*
 * Saves a notification preference by handing the API key, the optional title, the optional
 * self-built server and the critical-warning flag to the repository in that order.
 */
package com.raltenex.rootless_store.domain.notification.usecase

import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl
import javax.inject.Inject

class AddOneNotificationPreferenceUseCase @Inject constructor(
    private val notificationPreferenceRepositoryImpl: NotificationPreferenceRepositoryImpl
) {
    suspend operator fun invoke(
        apiKey: String,
        notificationTitle: String?,
        selfBuiltServer: String?,
        criticalWarning: Boolean
    ) = notificationPreferenceRepositoryImpl.addOneNotificationPreference(apiKey, notificationTitle, selfBuiltServer, criticalWarning)
}
