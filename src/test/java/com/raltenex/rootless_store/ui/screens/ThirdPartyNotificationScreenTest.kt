/*
 * Tests the notification settings against a Room database from DataBaseHiltModule. submit drives a
 * fresh view model's field setters and onSubmitClick, then polls the repository until the stored
 * row changes. One test checks that a new view model loads the saved row into its fields and that
 * emptied fields clear the row. The other shows ThirdPartyNotificationScreen through AppScreen and
 * checks that the key stays hidden until revealed, and that typing and the switch change only
 * their own fields. The database is opened before each test and closed after it.
 */
package com.raltenex.rootless_store.ui.screens

import android.app.Application
import android.os.Looper
import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity
import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl
import com.raltenex.rootless_store.domain.notification.usecase.AddOneNotificationPreferenceUseCase
import com.raltenex.rootless_store.domain.notification.usecase.GetOneNotificationPreferenceUseCase
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Bark fields saved from the third-party notification screen's view model and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThirdPartyNotificationScreenTest {
    private lateinit var database: RootlessStoreDatabase

    @Before
    fun open() {
        // The first test asserts that no row is stored at its start, so it relies on this database
        // starting empty for each test.
        database = DataBaseHiltModule.provideRootlessStoreDataBase(RuntimeEnvironment.getApplication())
    }

    private lateinit var screen: AppScreen

    @After
    fun close() {
        if (this::screen.isInitialized) screen.close()
        database.close()
    }

    private fun viewModel() = RootLessStoreThirdPartyNotificationScreenViewModel(
        AddOneNotificationPreferenceUseCase(NotificationPreferenceRepositoryImpl(database)),
        GetOneNotificationPreferenceUseCase(NotificationPreferenceRepositoryImpl(database))
    )

    /**
     * Reads the single saved row straight from the repository; null when nothing has been saved
     * yet.
     */
    private fun stored() = runBlocking { NotificationPreferenceRepositoryImpl(database).getOneNotificationPreference() }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Fills a throwaway view model and submits it, then returns the row as stored. If the
     * submitted values equal the stored row, stored() never differs from before and the poll runs
     * its full ten seconds.
     */
    private fun submit(apiKey: String, title: String, server: String, critical: Boolean): NotificationPreferenceEntity? {
        val before = stored()
        viewModel().apply {
            updateApiKey(apiKey)
            updateNotificationTitle(title)
            updateSelfBuiltServer(server)
            setCriticalWarning(critical)
            onSubmitClick()
        }
        idleUntil { stored() != before }
        return stored()
    }

    /** The key column is NOT NULL and title/server are nullable: emptied fields clear the saved row. */
    @Test
    fun savedFieldsAreStoredAndFillANewViewModelAndEmptiedOnesClearTheRow() {
        assertEquals(null, stored())
        // The first save moves the row from null to these four values, which ends the poll.
        val saved = submit("bark-key", "Rootless", "http://127.0.0.1:8080", true)
        assertEquals(NotificationPreferenceEntity(apiKey = "bark-key", notificationTitle = "Rootless", selfBuiltServer = "http://127.0.0.1:8080", criticalWarning = true), saved)

        val reader = viewModel()
        // Only the key is polled, so this assumes the title, server and switch are loaded together
        // with it.
        idleUntil { reader.apiKey.value.isNotEmpty() }
        assertEquals("bark-key", reader.apiKey.value)
        assertEquals("Rootless", reader.notificationTitle.value)
        assertEquals("http://127.0.0.1:8080", reader.selfBuiltServer.value)
        assertEquals(true, reader.criticalWarning.value)

        // Empty strings are stored differently by column: the key stays "" because its column is
        // NOT NULL, while the title and server become null.
        val cleared = submit("", "", "", false)
        assertEquals(NotificationPreferenceEntity(apiKey = "", notificationTitle = null, selfBuiltServer = null, criticalWarning = false), cleared)
    }

    @Test
    fun screenShowsTheSavedFieldsAndEditsGoToTheirOwnField() {
        submit("bark-key", "Rootless", "http://127.0.0.1:8080", false)
        val viewModel = viewModel()
        idleUntil { viewModel.apiKey.value.isNotEmpty() }
        screen = AppScreen.show { ThirdPartyNotificationScreen(PaddingValues(), viewModel) }

        // The key field starts masked, so its text only appears among the labels after "Show API
        // key" is clicked.
        assertFalse("bark-key" in screen.texts())
        screen.click("Show API key")
        assertTrue("bark-key" in screen.texts())

        // Finds the field by the saved title it shows; the server keeping its value shows the
        // typed text reached the title alone.
        screen.type("Rootless", "Plugins")
        assertEquals("Plugins", viewModel.notificationTitle.value)
        assertEquals("http://127.0.0.1:8080", viewModel.selfBuiltServer.value)

        // labels() shows a switch's state as "(Off)"; the row was saved with critical warning
        // false, so the only switch reads Off and clicking it sets the value to true.
        screen.click("(Off)")
        assertTrue(viewModel.criticalWarning.value)
    }
}
