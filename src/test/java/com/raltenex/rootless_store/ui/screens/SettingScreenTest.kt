/*
 * Tests the settings screen two ways. One test saves every switch through a view model built from
 * real use cases over the app's preferences DataStore. It then checks that a fresh view model, and
 * the auto-update use case on its own, read the values back. The other test shows SettingScreen
 * alone through AppScreen, clicks each permission row and checks the intent sent to another app,
 * then follows the third-party notification and about rows. PreferencesAsFound puts the DataStore
 * back after each test, and close tears down a screen only when a test built one.
 */
package com.raltenex.rootless_store.ui.screens

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.compose.foundation.layout.PaddingValues
import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.PreferencesAsFound
import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import com.raltenex.rootless_store.domain.setting.model.SettingScreenPreference
import com.raltenex.rootless_store.domain.setting.usecase.GetEnableAutoUpdatePreferenceUseCase
import com.raltenex.rootless_store.domain.setting.usecase.GetSettingScreenPreferencesUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetAllowInsecureConnectionUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetEnableAutoUpdateUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetNotifyPluginStatusUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetUseDotProtectedConnectionUseCase
import com.raltenex.rootless_store.domain.setting.usecase.SetUseThirdPartyNotificationPushUseCase
import com.raltenex.rootless_store.ui.model.RootLessStoreSettingScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen's switches through the DataStore, and its permission shortcuts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingScreenTest {
    /**
     * The same application that PreferencesAsFound takes its preferences store from, and that each
     * repository below is built on.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var screen: AppScreen

    /**
     * The rule is put on the getter so JUnit sees it. Its before() snapshots the preferences ahead
     * of each test and after() clears them and puts the snapshot back, so the values saved here do
     * not reach other tests.
     */
    @get:Rule
    val preferencesAsFound = PreferencesAsFound()

    @After
    fun close() {
        // Only the screen test assigns screen; without the isInitialized check the DataStore-only
        // test would throw here on the unset lateinit.
        if (this::screen.isInitialized) screen.close()
    }

    /** Built the way the Dagger component builds it: every use case on its own repository. */
    private fun settingViewModel() = RootLessStoreSettingScreenViewModel(
        GetSettingScreenPreferencesUseCase(SettingPreferenceRepositoryImpl(context)),
        SetNotifyPluginStatusUseCase(SettingPreferenceRepositoryImpl(context)),
        SetUseThirdPartyNotificationPushUseCase(SettingPreferenceRepositoryImpl(context)),
        SetAllowInsecureConnectionUseCase(SettingPreferenceRepositoryImpl(context)),
        SetUseDotProtectedConnectionUseCase(SettingPreferenceRepositoryImpl(context)),
        SetEnableAutoUpdateUseCase(SettingPreferenceRepositoryImpl(context))
    )

    /**
     * Runs queued main-looper work in 10 ms steps until condition holds or ten seconds pass; it
     * never fails on timeout, so the assertion after it is what reports a value that did not
     * arrive.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A new view model reads back what the last one saved. */
    private fun saveAndReadBack(expected: SettingScreenPreference) {
        // The writer is dropped after its setters run; the values are checked only through a
        // second view model, so they must come back from storage and not from the writer's own
        // state.
        settingViewModel().apply {
            setEnableAutoUpdate(expected.enableAutoUpdate)
            setNotifyPluginStatus(expected.notifyPluginStatus)
            setUseThirdPartyNotificationPush(expected.useThirdPartyNotificationPush)
            setAllowInsecureConnection(expected.allowInsecureConnection)
            setUseDotProtectedConnection(expected.useDotProtectedConnection)
        }
        val reader = settingViewModel()
        // Collecting on an unconfined scope gives the reader's flow a subscriber while the loop
        // below waits; the scope is cancelled once the value matches or the wait ends.
        val subscriber = CoroutineScope(Dispatchers.Unconfined)
        subscriber.launch { reader.settingPanelPreferences.collect {} }
        // For (true, false, true, false, true) this polls until the reader's value equals that
        // whole preference, not just one switch.
        idleUntil { reader.settingPanelPreferences.value == expected }
        subscriber.cancel()
        assertEquals(expected, reader.settingPanelPreferences.value)
        // Home reads the auto-update switch on its own.
        assertEquals(
            expected.enableAutoUpdate,
            runBlocking { GetEnableAutoUpdatePreferenceUseCase(SettingPreferenceRepositoryImpl(context))().first() }
        )
    }

    @Test
    fun eachToggleIsSavedUnderItsOwnKeyAndReadBackByANewViewModel() {
        // The second call flips every switch of the first, so a switch saved under the wrong key,
        // or not saved at all, keeps its first value and fails the comparison.
        saveAndReadBack(SettingScreenPreference(true, false, true, false, true))
        saveAndReadBack(SettingScreenPreference(false, true, false, true, false))
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun permissionItemsOpenTheirSystemPagesAndTheOtherRowsLeadOn() {
        // Set only by the screen's callback, so the assertion after clicking "Open settings" shows
        // that the row hands off to the caller instead of starting an intent.
        var thirdPartyScreenRequested = false
        screen = AppScreen.show {
            SettingScreen(
                contentPaddingValues = PaddingValues(),
                settingScreenViewModel = settingViewModel(),
                onThirdPartyNotificationSettingClick = { thirdPartyScreenRequested = true }
            )
        }
        // For example "package:" plus the package name; compared with each intent's data string.
        val packageUri = "package:${context.packageName}"

        // Each row is clicked in turn; single() requires exactly one intent per click, and
        // clearing the list afterwards keeps the next row's check to its own intent.
        listOf(
            "All files access" to Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            "Stop restricting child processes" to Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
            "Notifications" to Settings.ACTION_APP_NOTIFICATION_SETTINGS,
            "Battery optimization" to Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        ).forEach { (headline, action) ->
            screen.click(headline)
            val started = screen.startedElsewhere.single()
            screen.startedElsewhere.clear()
            assertEquals(headline, action, started.action)
            // The notification page takes the package as an extra, the development settings page
            // takes no package, and the remaining two carry it as the package: URI.
            when (action) {
                Settings.ACTION_APP_NOTIFICATION_SETTINGS ->
                    assertEquals(context.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
                Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS -> Unit
                else -> assertEquals(packageUri, started.dataString)
            }
        }

        screen.click("Open settings")
        assertTrue(thirdPartyScreenRequested)

        // The about row leads on to a view whose text names where the source code is.
        screen.click("About Rootless Store")
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("View the source code on") })
    }
}
