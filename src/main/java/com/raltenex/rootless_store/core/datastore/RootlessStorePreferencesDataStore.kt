/*
 * Declares one app-wide Preferences DataStore on Context, stored under the name
 * rootless_store_preferences.
 */
package com.raltenex.rootless_store.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.rootlessStorePreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "rootless_store_preferences")
