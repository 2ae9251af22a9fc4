/*
 * Reads and writes five boolean settings-screen switches in the shared preferences DataStore. The
 * combined flow and the auto-update flow both map over the same `dataStore.data`, so a write
 * through any setter reaches every collector of either flow. Each setter changes only its own key.
 */
package com.raltenex.rootless_store.data.setting.repository

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.raltenex.rootless_store.data.datastore.rootlessStorePreferencesDataStore
import com.raltenex.rootless_store.domain.setting.model.SettingScreenPreference
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Settings-screen switches in the app's one preferences DataStore; a key never written reads as false.
 */
class SettingPreferenceRepositoryImpl @Inject constructor(@ApplicationContext context: Context) {
    /**
     * This is the same store the shell preferences repository uses, so key names must stay
     * distinct across both classes.
     */
    private val dataStore = context.rootlessStorePreferencesDataStore

    /**
     * The map runs on every change to the store, including changes to keys this class does not
     * own. Nothing filters out repeats, so collectors can receive equal values.
     */
    val getSettingScreenPreference: Flow<SettingScreenPreference> = dataStore.data.map { preferences ->
        SettingScreenPreference(
            enableAutoUpdate = preferences[ENABLE_AUTO_UPDATE] ?: false,
            notifyPluginStatus = preferences[NOTIFY_PLUGIN_STATUS] ?: false,
            useThirdPartyNotificationPush = preferences[USE_THIRD_PARTY_NOTIFICATION_PUSH] ?: false,
            allowInsecureConnection = preferences[ALLOW_INSECURE_CONNECTION] ?: false,
            useDotProtectedConnection = preferences[USE_DOT_PROTECTED_CONNECTION] ?: false
        )
    }

    /**
     * Reads the same key as `enableAutoUpdate` above, for collectors that need only this switch.
     */
    fun getEnableAutoUpdatePreference(): Flow<Boolean> =
        dataStore.data.map { preferences -> preferences[ENABLE_AUTO_UPDATE] ?: false }

    /**
     * `edit` is an atomic read-modify-write that suspends until the change is persisted; other
     * keys keep their values.
     */
    suspend fun changeEnableAutoUpdate(enabled: Boolean) {
        dataStore.edit { it[ENABLE_AUTO_UPDATE] = enabled }
    }

    suspend fun setNotifyPluginStatus(enabled: Boolean) {
        dataStore.edit { it[NOTIFY_PLUGIN_STATUS] = enabled }
    }

    suspend fun setUseThirdPartyNotificationPush(enabled: Boolean) {
        dataStore.edit { it[USE_THIRD_PARTY_NOTIFICATION_PUSH] = enabled }
    }

    suspend fun setAllowInsecureConnection(enabled: Boolean) {
        dataStore.edit { it[ALLOW_INSECURE_CONNECTION] = enabled }
    }

    suspend fun setUseDotProtectedConnection(enabled: Boolean) {
        dataStore.edit { it[USE_DOT_PROTECTED_CONNECTION] = enabled }
    }

    /**
     * The strings are the stored identity of each switch; renaming one makes its saved value read
     * as false.
     */
    private companion object {
        val ENABLE_AUTO_UPDATE = booleanPreferencesKey("enable_auto_update")
        val NOTIFY_PLUGIN_STATUS = booleanPreferencesKey("notify_plugin_status")
        val USE_THIRD_PARTY_NOTIFICATION_PUSH = booleanPreferencesKey("use_third_party_notification_push")
        val ALLOW_INSECURE_CONNECTION = booleanPreferencesKey("allow_insecure_connection")
        val USE_DOT_PROTECTED_CONNECTION = booleanPreferencesKey("use_dot_protected_connection")
    }
}
