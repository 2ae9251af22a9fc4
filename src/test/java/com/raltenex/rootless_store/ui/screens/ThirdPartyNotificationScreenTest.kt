package com.raltenex.rootless_store.ui.screens

import android.app.Application
import android.os.Looper
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity
import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl
import com.raltenex.rootless_store.domain.notification.usecase.AddOneNotificationPreferenceUseCase
import com.raltenex.rootless_store.domain.notification.usecase.GetOneNotificationPreferenceUseCase
import com.raltenex.rootless_store.ui.model.RootLessStoreThirdPartyNotificationScreenViewModel
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        database = DataBaseHiltModule.provideRootlessStoreDataBase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = database.close()

    private fun viewModel() = RootLessStoreThirdPartyNotificationScreenViewModel(
        AddOneNotificationPreferenceUseCase(NotificationPreferenceRepositoryImpl(database)),
        GetOneNotificationPreferenceUseCase(NotificationPreferenceRepositoryImpl(database))
    )

    private fun stored() = runBlocking { NotificationPreferenceRepositoryImpl(database).getOneNotificationPreference() }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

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

    @Test
    fun savedFieldsAreStoredAndFillANewViewModel() {
        assertEquals(null, stored())
        val saved = submit("bark-key", "Rootless", "http://127.0.0.1:8080", true)
        assertEquals(NotificationPreferenceEntity(apiKey = "bark-key", notificationTitle = "Rootless", selfBuiltServer = "http://127.0.0.1:8080", criticalWarning = true), saved)

        val reader = viewModel()
        idleUntil { reader.apiKey.value.isNotEmpty() }
        assertEquals("bark-key", reader.apiKey.value)
        assertEquals("Rootless", reader.notificationTitle.value)
        assertEquals("http://127.0.0.1:8080", reader.selfBuiltServer.value)
        assertEquals(true, reader.criticalWarning.value)
    }

    /** The key column is NOT NULL and title/server are nullable: emptied fields clear the saved row. */
    @Test
    fun emptyKeyIsSavedAsEmptyAndEmptyTitleAndServerAsNull() {
        submit("bark-key", "Rootless", "http://127.0.0.1:8080", true)
        val cleared = submit("", "", "", false)
        assertEquals(NotificationPreferenceEntity(apiKey = "", notificationTitle = null, selfBuiltServer = null, criticalWarning = false), cleared)
    }

    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    @Test
    fun screenShowsTheSavedFieldsAndEditsGoToTheirOwnField() {
        submit("bark-key", "Rootless", "http://127.0.0.1:8080", false)
        val viewModel = viewModel()
        idleUntil { viewModel.apiKey.value.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ThirdPartyNotificationScreen(PaddingValues(), viewModel) }
        shadowOf(Looper.getMainLooper()).idle()
        val semantics = root(activity.window.decorView)!!.semanticsOwner
        fun nodes() = all(semantics.unmergedRootSemanticsNode)
        fun field(text: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        fun click(description: String) {
            nodes().last { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && all(node).any {
                    it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true
                }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(null, field("bark-key"))
        click("Show API key")
        assertTrue(field("bark-key") != null)

        field("Rootless")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Plugins"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Plugins", viewModel.notificationTitle.value)
        assertEquals("http://127.0.0.1:8080", viewModel.selfBuiltServer.value)

        nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(viewModel.criticalWarning.value)
    }
}
