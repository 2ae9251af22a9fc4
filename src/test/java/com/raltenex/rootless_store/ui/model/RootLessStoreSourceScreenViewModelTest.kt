/*
 * Exercises RootLessStoreSourceScreenViewModel end to end against a local HTTP server from
 * startStandIn, using a real Room database and Ktor client. setUp allows plain HTTP, wires all
 * five use cases around one shared repository, and starts collecting sourceEvent into errors
 * before any test acts, so every SourceError is counted in emission order. Each test calls
 * view-model methods, then polls with awaitUntil because the work finishes on other coroutines.
 * The first test also renders SourceScreen through AppScreen and clicks by visible text. tearDown
 * closes the screen if one was shown, cancels the collector and closes the database.
 */
package com.raltenex.rootless_store.ui.model

import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.PreferencesAsFound
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.di.KtorClientHiltModule
import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import com.raltenex.rootless_store.data.source.gateway.PluginSourceGatewayImpl
import com.raltenex.rootless_store.data.source.remote.api.PluginSourceAPI
import com.raltenex.rootless_store.data.source.repository.PluginSourceRepositoryImpl
import com.raltenex.rootless_store.domain.setting.usecase.SetAllowInsecureConnectionUseCase
import com.raltenex.rootless_store.domain.source.model.PluginSourceEvent
import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByAuthenticationUseCase
import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByDefaultUseCase
import com.raltenex.rootless_store.domain.source.usecase.DeleteOneSourceUseCase
import com.raltenex.rootless_store.domain.source.usecase.GetPluginSourceCountUseCase
import com.raltenex.rootless_store.domain.source.usecase.GetWholeSourceUseCase
import androidx.compose.foundation.layout.PaddingValues
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.ui.screens.SourceScreen
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sources screen jobs against the stand-in source server, joined as the Dagger component joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootLessStoreSourceScreenViewModelTest {
    /**
     * Gives startStandIn a fresh directory for each test, removed afterwards.
     */
    @get:Rule val folder = TemporaryFolder()
    @get:Rule val preferencesAsFound = PreferencesAsFound()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test gets its own database, closed in
     * tearDown.
     */
    private val database = DataBaseHiltModule.provideRootlessStoreDataBase(app)
    /**
     * Runs the sourceEvent collector, which must outlive the test body and is cancelled in
     * tearDown.
     */
    private val scope = MainScope()
    /**
     * Each SourceError is appended as it is emitted, so tests wait on its size to know how many
     * adds have failed.
     */
    private val errors = mutableListOf<PluginSourceEvent.SourceError>()
    private lateinit var viewModel: RootLessStoreSourceScreenViewModel

    @Before
    fun setUp() {
        // The server's baseUrl is plain http, so adds only succeed with insecure connections
        // allowed; the second test turns this off to get the "Insecure connection" error.
        setAllowInsecureConnection(true)
        val repository = PluginSourceRepositoryImpl(
            app, database, PluginSourceGatewayImpl(PluginSourceAPI(KtorClientHiltModule.provideKtorClient()))
        )
        viewModel = RootLessStoreSourceScreenViewModel(
            GetWholeSourceUseCase(repository), GetPluginSourceCountUseCase(repository),
            AddOneSourceByDefaultUseCase(repository), AddOneSourceByAuthenticationUseCase(repository),
            DeleteOneSourceUseCase(repository)
        )
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before any test calls an add method and no early event can be missed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.sourceEvent.collect { errors += it } }
    }

    private lateinit var screen: AppScreen

    @After
    fun tearDown() {
        // Only the first test assigns screen, so the check avoids touching an uninitialised
        // lateinit in the others.
        if (this::screen.isInitialized) screen.close()
        scope.cancel()
        database.close()
    }

    /**
     * runBlocking returns only after the preference write completes, so the next add sees the new
     * value.
     */
    private fun setAllowInsecureConnection(allowed: Boolean) = runBlocking {
        SetAllowInsecureConnectionUseCase(SettingPreferenceRepositoryImpl(app))(allowed)
    }

    @Test
    fun addingTheStandInStoresItTheScreenOpensItAndDeleteRemovesIt() {
        val server = startStandIn(folder.root, plugins = 1)
        try {
            // Leading and trailing spaces plus a trailing slash are passed in, yet the stored
            // endpoint must equal baseUrl exactly, so the add path has to trim both.
            viewModel.addOneSourceByDefault(" ${server.baseUrl}/ ")
            // Count and list are separate flows that can update at different moments, so both are
            // awaited before reading the list.
            awaitUntil("the source to be stored") { viewModel.sourceCount.value == 1 && viewModel.sourceList.value.size == 1 }
            val source = viewModel.sourceList.value.single()
            assertEquals("Local stub", source.sourceName)
            assertEquals(server.baseUrl, source.sourceRemoteEndpoint)
            assertFalse(source.requireAuthentication)

            var opened: PluginSourceInfo? = null
            screen = AppScreen.show {
                SourceScreen(PaddingValues(), viewModel, navigateToMarketScreen = { opened = it })
            }
            assertTrue(screen.texts().containsAll(listOf("Local stub", server.baseUrl)))
            screen.click("Local stub")
            // Clicking the card must hand the same PluginSourceInfo that was stored to
            // navigateToMarketScreen.
            assertEquals(source, opened)

            // The delete control is only on screen once the deleter is shown, so this must come
            // before the click.
            viewModel.changeDeleterShowStatus()
            screen.click("删除仓库")
            awaitUntil("the source to be deleted") { viewModel.sourceCount.value == 0 }
            // The full add, open and delete round trip must not emit a single SourceError.
            assertTrue(errors.isEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aWrongUrlAnUnreachableServerOrPlainHttpWhenNotAllowedEndsInAnErrorAndStoresNothing() {
        val server = startStandIn(folder.root, plugins = 1)
        try {
            // The request log checked below shows the client appends "/source" to whatever URL it
            // is given, so this path gets a 404-style failure from the server.
            viewModel.addOneSourceByDefault("${server.baseUrl}/no/such/source")
            awaitUntil("an error for the wrong URL") { errors.size == 1 }
            // Nothing listens on port 1 of loopback, so this fails at connection time and never
            // reaches the server's log.
            viewModel.addOneSourceByDefault("http://127.0.0.1:1")
            awaitUntil("an error for the unreachable server") { errors.size == 2 }
            setAllowInsecureConnection(false)
            // The server itself would answer, so the third error can only come from the
            // insecure-connection check.
            viewModel.addOneSourceByDefault(server.baseUrl)
            awaitUntil("an error for plain HTTP") { errors.size == 3 }
            assertEquals("Insecure connection", errors[2].errorCause)
            // Reads the DAO directly rather than the view model, proving nothing reached storage
            // after three failures.
            assertEquals(0, runBlocking { database.pluginSourceDao().getEntirePluginSource().first() }.size)
            // Exactly one logged request shows the unreachable and insecure attempts never hit
            // this server; the insecure check runs before any request.
            assertEquals(listOf("GET /no/such/source/source"), server.requestLog)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSourceThatAsksForALoginIsStoredOnlyWithTheRightCredentials() {
        // This server demands the user name alice and password secret.
        val server = startStandIn(folder.root, plugins = 1, userName = "alice", passWord = "secret")
        try {
            viewModel.addOneSourceByDefault(server.baseUrl)
            // An add without credentials must raise the authentication dialog instead of an error.
            awaitUntil("the authentication dialog") { viewModel.authenticationAlertDialogShowStatus.value }
            viewModel.startSourceAuthentication()
            assertTrue(viewModel.authenticationBottomSheetShowStatus.value)
            // A wrong password gives exactly one error and stores nothing.
            viewModel.addOneSourceByAuthentication("alice", "wrong")
            awaitUntil("an error for wrong credentials") { errors.size == 1 }
            assertEquals(0, viewModel.sourceCount.value)

            // The dialog has to be raised again by a fresh default add before the second login
            // attempt.
            viewModel.addOneSourceByDefault(server.baseUrl)
            awaitUntil("the authentication dialog again") { viewModel.authenticationAlertDialogShowStatus.value }
            viewModel.startSourceAuthentication()
            viewModel.addOneSourceByAuthentication("alice", "secret")
            awaitUntil("the source to be stored") { viewModel.sourceCount.value == 1 && viewModel.sourceList.value.size == 1 }
            val source = viewModel.sourceList.value.single()
            assertTrue(source.requireAuthentication)
            assertNotNull(source.userAccessToken)
            // On success the bottom sheet is closed again.
            assertFalse(viewModel.authenticationBottomSheetShowStatus.value)
        } finally {
            server.stop()
        }
    }
}
