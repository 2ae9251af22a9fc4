/*
 * Writes and reads the single Bark preference row through the notification preference DAO.
 */
package com.raltenex.rootless_store.data.notification.repository

import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity
import javax.inject.Inject

/**
 * The one third-party (Bark) notification preference row; adding it again replaces it.
 */
class NotificationPreferenceRepositoryImpl @Inject constructor(private val database: RootlessStoreDatabase) {
    /**
     * Leaves the primary key at its constant default, which is why a second call lands on the same
     * row.
     */
    suspend fun addOneNotificationPreference(
        apiKey: String,
        notificationTitle: String?,
        selfBuiltServer: String?,
        criticalWarning: Boolean
    ) = database.notificationPreferenceDao().insertOneNotificationPreference(
        NotificationPreferenceEntity(
            apiKey = apiKey,
            notificationTitle = notificationTitle,
            selfBuiltServer = selfBuiltServer,
            criticalWarning = criticalWarning
        )
    )

    /**
     * Returns null until a preference has been saved.
     */
    suspend fun getOneNotificationPreference(): NotificationPreferenceEntity? =
        database.notificationPreferenceDao().getOneNotificationPreference()
}
