/*
 * Declares the Room database with one table per listed entity: plugin info, plugin sources,
 * execution records, environment info and notification preferences. Each table is reached only
 * through the abstract DAO getter Room implements for it.
 */
package com.raltenex.rootless_store.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.raltenex.rootless_store.data.database.repository.RoomConvertRepositoryImpl
import com.raltenex.rootless_store.data.environment.database.EnvironmentInfoDAO
import com.raltenex.rootless_store.data.environment.database.EnvironmentInfoEntity
import com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusDAO
import com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusEntry
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceDAO
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity
import com.raltenex.rootless_store.data.plugin.database.PluginInfoDAO
import com.raltenex.rootless_store.data.plugin.database.PluginInfoEntity
import com.raltenex.rootless_store.data.source.database.PluginSourceDAO
import com.raltenex.rootless_store.data.source.database.PluginSourceEntity

/**
 * Changing any entity's columns without raising this version makes Room refuse to open an existing
 * database. Raising it requires a migration or a destructive fallback where the database is built.
 */
@Database(
    entities = [
        PluginInfoEntity::class,
        PluginSourceEntity::class,
        PluginExecuteStatusEntry::class,
        EnvironmentInfoEntity::class,
        NotificationPreferenceEntity::class
    ],
    version = 4
)
/**
 * These converters let the List and Map columns, such as an environment's ldLibraryPath and env,
 * be stored as JSON text.
 */
@TypeConverters(RoomConvertRepositoryImpl::class)
abstract class RootlessStoreDatabase : RoomDatabase() {
    abstract fun pluginInfoDao(): PluginInfoDAO

    abstract fun environmentInfoDao(): EnvironmentInfoDAO

    abstract fun pluginSourceDao(): PluginSourceDAO

    abstract fun pluginExecuteStatusDao(): PluginExecuteStatusDAO

    abstract fun notificationPreferenceDao(): NotificationPreferenceDAO
}
