package com.raltenex.rootless_store.data.di

import android.content.Context
import androidx.room.Room
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.database.migration.MIGRATION_1_2
import com.raltenex.rootless_store.data.database.migration.MIGRATION_2_3
import com.raltenex.rootless_store.data.database.migration.MIGRATION_3_4
import com.raltenex.rootless_store.data.database.migration.MIGRATION_4_5
import com.raltenex.rootless_store.data.database.migration.MIGRATION_5_6
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseHiltModule {
    /**
     * Singleton scope keeps one Room instance per app, so all DAOs share its connections and
     * invalidation tracking.
     */
    @Provides
    @Singleton
    fun provideRootlessStoreDatabase(
        @ApplicationContext context: Context
    ): RootlessStoreDatabase {
        // Every step from 1 to 6 is registered, so an install at any older version upgrades
        // without error; a new schema version needs its migration added here.
        return Room.databaseBuilder(
            context,
            klass = RootlessStoreDatabase::class.java,
            name = "RootlessStoreDataBase"
        ).addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6
        ).build()
    }
}
