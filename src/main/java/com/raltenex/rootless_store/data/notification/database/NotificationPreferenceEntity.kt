/*
 * Room row of the Bark push settings; the constant default key makes each insert that keeps it
 * target one row.
 */
package com.raltenex.rootless_store.data.notification.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationPreferenceEntity(
    @PrimaryKey
    val _primaryKey_: String = "RootlessStoreNotificationPreferenceEntityPrimaryKey",
    val apiKey: String,
    val notificationTitle: String?,
    val selfBuiltServer: String?,
    val criticalWarning: Boolean
)
