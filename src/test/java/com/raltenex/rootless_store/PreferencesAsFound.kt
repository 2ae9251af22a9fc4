package com.raltenex.rootless_store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.raltenex.rootless_store.data.datastore.rootlessStorePreferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * The app's preferences are one DataStore for the whole test process; this rule puts them back as
 * the test found them, so that no later test depends on the order tests run in.
 */
class PreferencesAsFound : ExternalResource() {
    private val store get() = RuntimeEnvironment.getApplication().rootlessStorePreferencesDataStore
    private lateinit var found: Preferences

    override fun before() {
        found = runBlocking { store.data.first() }
    }

    override fun after() {
        runBlocking { store.edit { it.clear(); it += found } }
    }
}
