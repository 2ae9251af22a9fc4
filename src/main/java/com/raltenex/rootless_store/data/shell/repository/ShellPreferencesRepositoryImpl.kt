/*
 * Stores the shell screen's two switches in the app's shared preferences DataStore and reads them
 * back together as `ShellContextPreferences`. A missing key reads as false.
 */
package com.raltenex.rootless_store.data.shell.repository

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.raltenex.rootless_store.data.datastore.rootlessStorePreferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShellPreferencesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * These key names share one store with the settings-screen keys, so they must not collide with
     * them.
     */
    private val jumpToDirectoryKey = booleanPreferencesKey("shell_jump_to_directory")
    private val enableRunAsKey = booleanPreferencesKey("shell_enable_run_as")

    /**
     * Re-emits on any write to the shared store. A caller that needs one value, such as the
     * context provider, takes `first()`.
     */
    fun getShellContextPreferences(): Flow<ShellContextPreferences> =
        context.rootlessStorePreferencesDataStore.data.map { preferences ->
            ShellContextPreferences(
                jumpToDirectory = preferences[jumpToDirectoryKey] ?: false,
                enableRunAs = preferences[enableRunAsKey] ?: false,
            )
        }

    /**
     * Suspends until the value is persisted; the other switch is left unchanged.
     */
    suspend fun setJumpToDirectory(enabled: Boolean) {
        context.rootlessStorePreferencesDataStore.edit { it[jumpToDirectoryKey] = enabled }
    }

    suspend fun setEnableRunAs(enabled: Boolean) {
        context.rootlessStorePreferencesDataStore.edit { it[enableRunAsKey] = enabled }
    }
}
