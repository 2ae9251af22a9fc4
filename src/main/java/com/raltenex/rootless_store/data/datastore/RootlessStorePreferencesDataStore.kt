/*
 * Gives every Context a shared Preferences DataStore that is saved under the name
 * rootless_store_preferences.
 */
package com.raltenex.rootless_store.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

val Context.rootlessStorePreferencesDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "rootless_store_preferences"
)
