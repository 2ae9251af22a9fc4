package com.raltenex.rootless_store.ui.model

import androidx.compose.foundation.layout.PaddingValues
import com.raltenex.rootless_store.AppScreen
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.raltenex.rootless_store.application.environment.InstallEnvironmentFromMarketUseCase
import com.raltenex.rootless_store.application.plugin.GetWholePluginInfoUseCase
import com.raltenex.rootless_store.application.plugin.InstallPluginFromMarketUseCase
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.di.KtorClientHiltModule
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.market.gateway.PluginMarketGatewayImpl
import com.raltenex.rootless_store.data.market.remote.api.PluginMarketAPI
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.data.source.gateway.PluginSourceGatewayImpl
import com.raltenex.rootless_store.data.source.remote.api.PluginSourceAPI
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import com.raltenex.rootless_store.domain.market.error.MarketError
import com.raltenex.rootless_store.domain.market.usecase.GetRemotePluginListUseCase
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRemote
import com.raltenex.rootless_store.domain.source.model.PluginSourceAuthFormInput
import com.raltenex.rootless_store.domain.source.model.PluginSourceAuthenticationResult.Success
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import com.raltenex.rootless_store.ui.screens.MarketScreen
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Market jobs against the stand-in source server, joined as the Dagger component joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootLessStoreMarketScreenViewModelTest {
    @get:Rule val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val database = DataBaseHiltModule.provideRootlessStoreDataBase(app)
    private val client = KtorClientHiltModule.provideKtorClient()
    private val fileSystem = AndroidFileSystemCapabilityGatewayImpl(app)
    private val pluginGateway = PluginGatewayImpl(app, DownloadPluginPackage(client), fileSystem)
    private val pluginRepository = PluginRepositoryImpl(database, pluginGateway)
    private val environmentGateway = EnvironmentGatewayImpl(app, DownloadPluginPackage(client), fileSystem)
    private val viewModel = RootLessStoreMarketScreenViewModel(
        GetRemotePluginListUseCase(PluginMarketGatewayImpl(PluginMarketAPI(client))),
        InstallPluginFromMarketUseCase(pluginRepository, pluginGateway),
        InstallEnvironmentFromMarketUseCase(EnvironmentRepositoryImpl(database, environmentGateway), environmentGateway),
    )
    /**
     * MainScope dispatches on the main looper, so its coroutines run only as awaitUntil idles it;
     * it is cancelled in tearDown.
     */
    private val scope = MainScope()
    private val errors = mutableListOf<MarketError>()
    /**
     * The presenter ignores change events; the tests only read its loaded items.
     */
    private val presenter = object : PagingDataPresenter<ModuleManifestCollection>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ModuleManifestCollection>) = Unit
    }

    private lateinit var screen: AppScreen

    @After
    fun tearDown() {
        // Only the first test shows a screen, so the check avoids touching an unset lateinit.
        if (this::screen.isInitialized) screen.close()
        scope.cancel()
        database.close()
    }

    /** Opens the source's market as the container does: the URI first, then the source. */
    private fun openMarket(baseUrl: String, accessToken: String?) {
        // UNDISPATCHED subscribes at once, so the collector exists before the source is set below.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.marketEvent.collect { errors += it } }
        viewModel.updatePluginSourceUri(baseUrl)
        // The source's flag is true exactly when a token is given.
        viewModel.updateCurrentPluginSource(PluginSourceInfo("stub", "Local stub", baseUrl, accessToken, accessToken != null))
        // collectLatest drops the previous PagingData when a new one arrives, so the presenter
        // follows a changed source, as the protected-source test needs.
        scope.launch { viewModel.pluginList.collectLatest { presenter.collectFrom(it) } }
    }

    @Test
    fun theMarketListsTheStandInsPackagesAcrossTwoPagesAndItsInstallButtonInstallsOne() {
        val server = startStandIn(folder.root, plugins = 11)
        try {
            openMarket(server.baseUrl, accessToken = null)
            // The first request asks for 10 items, so the first page fills 10 slots.
            awaitUntil("the first page") { presenter.size == 10 }
            // Reading the last loaded item makes the presenter ask for the next page.
            presenter[9]
            // 12 = 11 plugins plus 1 environment; the second page holds hello11 and the busybox
            // environment.
            awaitUntil("the second page") { presenter.size == 12 }
            val listed = presenter.snapshot().items
            assertEquals((1..11).map { "com.example.hello%02d".format(it) }, listed.filterIsInstance<PluginManifestRemote>().map { it.pluginID })
            // The environment's URI is built from the base URL and its path under packages.
            assertEquals("${server.baseUrl}/packages/zz-busybox.zip", (listed.last() as EnvironmentManifestRemote).environmentURI)
            // Exactly two listing requests were made, one per page, each with limit 10.
            assertEquals(listOf("GET /plugins?page=1&limit=10", "GET /plugins?page=2&limit=10"), server.requestLog)

            var installed = false
            screen = AppScreen.show {
                MarketScreen(PaddingValues(), viewModel, navigateToPluginsScreen = { installed = true })
            }
            // The first Install button installs hello01, as the check below shows.
            screen.click("Install")
            // The wait ends on the navigation callback or on any market error, whichever comes
            // first.
            awaitUntil("the install") { installed || errors.isNotEmpty() }
            assertEquals(emptyList<MarketError>(), errors)
            val plugins = runBlocking { GetWholePluginInfoUseCase(pluginRepository, fileSystem)().first() }
            assertEquals(listOf("com.example.hello01"), plugins.map { it.pluginID })
            // The entry script keeps its executable bit after install.
            assertTrue(File(fileSystem.getPluginPackageDirectory(plugins.single()), "bin/run.sh").canExecute())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aProtectedSourceEndsInAMarketErrorWithAWrongTokenAndListsWithItsOwn() {
        val server = startStandIn(folder.root, plugins = 1, userName = "alice", passWord = "secret")
        try {
            // The source is opened with a token the server does not accept.
            openMarket(server.baseUrl, accessToken = "not-a-token")
            awaitUntil("a market error") { errors.isNotEmpty() }
            // The market error's message carries the 401 status.
            assertTrue(errors.single().errorMessage.contains("401"))
            assertEquals(0, presenter.size)

            val signIn = PluginSourceAuthFormInput(server.baseUrl, "alice", "secret")
            // authenticate returns Success holding a token; the cast below throws on any other
            // result.
            val token = runBlocking { PluginSourceGatewayImpl(PluginSourceAPI(client)).authenticate(signIn) }
            // Only the source is replaced, with the URI unchanged, and collectLatest switches the
            // presenter to the new listing.
            viewModel.updateCurrentPluginSource(
                PluginSourceInfo("stub", "Local stub", server.baseUrl, (token as Success).userAccessToken, true)
            )
            // 2 = the one plugin plus the environment.
            awaitUntil("the protected listing") { presenter.size == 2 }
        } finally {
            server.stop()
        }
    }
}
