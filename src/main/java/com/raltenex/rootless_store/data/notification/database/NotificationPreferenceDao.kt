/*
 * Room access to a single-row notification preference table, where every query targets one fixed
 * primary key. Insert creates or overwrites that row, get returns it or null, and update rewrites
 * four fields but changes nothing if the row was never inserted.
 */
package com.raltenex.rootless_store.data.notification.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationPreferenceDAO {
    /**
     * REPLACE removes a row with the same key and inserts the new one, so every column is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOneNotificationPreference(notificationPreferenceEntity: NotificationPreferenceEntity)

    /**
     * Returns null until the first insert.
     */
    @Query("SELECT * FROM NotificationPreferenceEntity WHERE _primaryKey_ = 'RootlessStoreNotificationPreferenceEntityPrimaryKey' LIMIT 1")
    suspend fun getOneNotificationPreference(): NotificationPreferenceEntity?

    @Query("UPDATE NotificationPreferenceEntity SET apiKey = :apiKey, notificationTitle = :notificationTitle, selfBuiltServer = :selfBuiltServer, criticalWarning = :criticalWarning WHERE _primaryKey_ = 'RootlessStoreNotificationPreferenceEntityPrimaryKey'")
    suspend fun updateOneNotificationPreference(
        apiKey: String,
        notificationTitle: String? = null,
        selfBuiltServer: String? = null,
        criticalWarning: Boolean
    )

}
