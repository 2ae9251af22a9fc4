/*
 * Tells Hilt how to build the app's single Room database. Hilt supplies the application context,
 * so the database is not tied to any one screen's lifetime. Singleton scope means every injection
 * point gets the same instance, backed by one file named RootlessStoreDataBase.
 */
package com.raltenex.rootless_store.data.di

import android.content.Context
import androidx.room.Room
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataBaseHiltModule {
    @Provides
    @Singleton
    fun provideRootlessStoreDataBase(
        @ApplicationContext context: Context
    ): RootlessStoreDatabase {
        return Room.databaseBuilder(
            context,
            klass = RootlessStoreDatabase::class.java,
            name = "RootlessStoreDataBase"
        ).build()
    }
}
