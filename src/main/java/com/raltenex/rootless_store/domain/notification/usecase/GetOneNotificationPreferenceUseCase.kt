/*
 * Reads the single stored notification preference through the notification repository and returns
 * it as its database entity, without mapping it to a domain type.
 */
package com.raltenex.rootless_store.domain.notification.usecase

import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity
import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl
import javax.inject.Inject

class GetOneNotificationPreferenceUseCase @Inject constructor(
    private val notificationPreferenceRepositoryImpl: NotificationPreferenceRepositoryImpl
) {
    /**
     * Null until the preference has been saved once.
     */
    suspend operator fun invoke(): NotificationPreferenceEntity? =
        notificationPreferenceRepositoryImpl.getOneNotificationPreference()
}
