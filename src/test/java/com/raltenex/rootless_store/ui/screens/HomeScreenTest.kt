/*
 * Renders HomeScreen under Robolectric with a RootLessStoreHomeScreenViewModel whose status data
 * sources read the real host (uname, /proc/meminfo), a real database, and a StubHttpServer that
 * answers the update check. Before each test GithubReleaseAPI is pointed at that server through a
 * system property; afterwards the screen, server and database are closed and the property cleared.
 * The tests check board values against the host, that a chosen execute context is written to
 * preferences and can be read back through a fresh repository, and that the update banner appears
 * only when auto-update is on and the check succeeds. Waiting is done with settleUntil, which
 * polls the rendered texts.
 */
package com.raltenex.rootless_store.ui.screens

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.PreferencesAsFound
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.di.KtorClientHiltModule
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl
import com.raltenex.rootless_store.data.status.datasource.AndroidAndAPIVersionDataSource
import com.raltenex.rootless_store.data.status.datasource.KernelStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.MemoryStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.SELinuxStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.StorageStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.TemperatureStatusDataSource
import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl
import com.raltenex.rootless_store.data.status.repository.GetOverallStatusUseCase
import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.data.update.gateway.StoreUpdateGatewayImpl
import com.raltenex.rootless_store.data.update.remote.api.GithubReleaseAPI
import com.raltenex.rootless_store.data.update.repository.StoreUpdateRepositoryImpl
import com.raltenex.rootless_store.domain.setting.usecase.GetEnableAutoUpdatePreferenceUseCase
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.domain.status.usecase.GetAndroidAndAPIStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetExecuteContextPreferenceUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetKernelStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetMemoryStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetPluginStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetRootStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetSELinuxUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetStorageStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.GetTemperatureStatusUseCase
import com.raltenex.rootless_store.domain.status.usecase.SetEnableChooserPreferenceUseCase
import com.raltenex.rootless_store.domain.status.usecase.SetExecuteContextPreferenceUseCase
import com.raltenex.rootless_store.domain.update.usecase.GetLatestVersionUseCase
import com.raltenex.rootless_store.labels
import com.raltenex.rootless_store.subtree
import com.raltenex.rootless_store.stubs.StubHttpServer
import com.raltenex.rootless_store.ui.model.RootLessStoreHomeScreenViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Home: the status board from this machine, the execute-context chooser, and the update banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2000dp")
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val ktorClient = KtorClientHiltModule.provideKtorClient()
    /**
     * One manager is shared by the status gateway and the ADB shell use case, so both see the same
     * Shizuku service state; none runs under Robolectric.
     */
    private val shizukuUserServiceManager = ShizukuUserServiceManager()
    private val database = DataBaseHiltModule.provideRootlessStoreDataBase(context)
    /**
     * Started when the instance is built, so each test gets its own server and request log,
     * stopped in tearDown.
     */
    private val server = StubHttpServer().start()

    private lateinit var screen: AppScreen

    @get:Rule
    val preferencesAsFound = PreferencesAsFound()

    @Before
    fun pointTheUpdateCheckAtTheStandIn() {
        // Set in @Before so it is already in place when a test builds the view model and its
        // GithubReleaseAPI.
        System.setProperty(GithubReleaseAPI.API_BASE_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        screen.close()
        server.stop()
        database.close()
        // Clearing the property keeps later tests in the same JVM from reaching a stopped server.
        System.clearProperty(GithubReleaseAPI.API_BASE_PROPERTY)
    }

    /** Built the way the Dagger component builds it: a new repository, gateway and data sources per use case. */
    private fun statusRepository() = StoreStatusRepositoryImpl(
        StoreStatusGatewayImpl(
            MemoryStatusDataSource(context), StorageStatusDataSource(context), SELinuxStatusDataSource(),
            KernelStatusDataSource(), TemperatureStatusDataSource(context), AndroidAndAPIVersionDataSource(),
            shizukuUserServiceManager, context
        )
    )

    /**
     * The preference use cases each get their own repository yet must agree, because the tests
     * read values back through yet another instance.
     */
    private fun homeViewModel() = RootLessStoreHomeScreenViewModel(
        GetMemoryStatusUseCase(statusRepository()),
        GetStorageStatusUseCase(statusRepository()),
        GetPluginStatusUseCase(
            PluginRepositoryImpl(
                database,
                PluginGatewayImpl(context, DownloadPluginPackage(ktorClient), AndroidFileSystemCapabilityGatewayImpl(context))
            )
        ),
        GetTemperatureStatusUseCase(statusRepository()),
        GetSELinuxUseCase(statusRepository()),
        GetKernelStatusUseCase(statusRepository()),
        GetAndroidAndAPIStatusUseCase(statusRepository()),
        GetExecuteContextPreferenceUseCase(statusRepository()),
        GetRootStatusUseCase(statusRepository()),
        GetOverallStatusUseCase(statusRepository()),
        SetExecuteContextPreferenceUseCase(statusRepository()),
        SetEnableChooserPreferenceUseCase(statusRepository()),
        GetEnableAutoUpdatePreferenceUseCase(SettingPreferenceRepositoryImpl(context)),
        GetLatestVersionUseCase(StoreUpdateRepositoryImpl(StoreUpdateGatewayImpl(GithubReleaseAPI(ktorClient)))),
        GetADBShellStatusUseCase(ShizukuUserServiceGatewayImpl(shizukuUserServiceManager))
    )

    /**
     * Stores the screen so tearDown can close it.
     */
    private fun showHome(viewModel: RootLessStoreHomeScreenViewModel): AppScreen =
        AppScreen.show { HomeScreen(PaddingValues(), navigateToSubActivity = {}, homeScreenViewModel = viewModel) }.also { screen = it }

    /**
     * Uses a fresh repository so the value comes from stored preferences rather than from
     * view-model state.
     */
    private fun readBackExecuteContext() = runBlocking { GetExecuteContextPreferenceUseCase(statusRepository())().first() }

    @Test
    fun statusBoardShowsThisMachinesMemoryKernelAndAndroidVersion() {
        val viewModel = homeViewModel()
        val home = showHome(viewModel)
        // Runs uname -r on the host because the kernel data source is expected to report the same
        // release string.
        val kernel = ProcessBuilder("uname", "-r").start().inputStream.bufferedReader().readText().trim()
        // settleUntil returns the texts it last saw, which feed the asserts below and their
        // failure message.
        val texts = home.settleUntil { kernel in it && "0/0" in it }
        assertTrue(texts.toString(), kernel in texts && "15 (35)" in texts && "0/0" in texts)

        // Takes the number after "MemTotal:" up to the first space; a line "MemTotal:   16384000
        // kB" gives 16384000, and ×1024 is 16777216000, the byte count the view model must hold.
        val memTotalKiloBytes = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }
            .substringAfter(':').trim().substringBefore(' ').toLong()
        assertEquals(memTotalKiloBytes * 1024, viewModel.hosterStatus.value.memoryStatus.totalMemory)
    }

    @Test
    fun chosenExecuteContextIsSavedAndReadBackAndAnUnavailableOneCannotBeChosen() {
        // Read before the screen is built to know the exact "Overall: ..." label that opens the
        // chooser.
        val overallStatus = runBlocking { GetOverallStatusUseCase(statusRepository())().first() }
        val viewModel = homeViewModel()
        val home = showHome(viewModel)
        home.click("Overall: $overallStatus")
        // Until something is chosen, the execute context follows the overall status.
        assertEquals(overallStatus, viewModel.currentExecuteContextSelected.value)

        // No Shizuku service runs here, so ADB is offered but cannot be picked.
        val adb = home.nodes().last { SemanticsActions.OnClick in it.config && it.subtree().any { node -> "ADB" in node.labels() } }
        // The ADB entry is present but carries the Disabled semantics, so a click cannot select
        // it.
        assertTrue(SemanticsProperties.Disabled in adb.config)

        // Picking an entry only changes the selection held by the view model; nothing is written
        // until Confirm.
        home.click("LIMITED")
        assertEquals(HosterOverallStatus.LIMITED, viewModel.currentExecuteContextSelected.value)
        home.click("Confirm")
        // The write is asynchronous, so the test polls until the stored value changes.
        home.settleUntil { readBackExecuteContext() == HosterOverallStatus.LIMITED }
        assertEquals(HosterOverallStatus.LIMITED, readBackExecuteContext())
        // A confirmed choice closes the chooser, leaving no Confirm text on screen.
        assertFalse("Confirm" in home.texts())

        // Revert hands the choice back to the overall status.
        home.click("Overall: $overallStatus")
        // After Revert the stored value must equal the overall status read at the start again.
        home.click("Revert")
        home.settleUntil { readBackExecuteContext() == overallStatus }
        assertEquals(overallStatus, readBackExecuteContext())
    }

    /**
     * Writes the setting directly so the test controls it without going through the settings UI.
     */
    private fun setAutoUpdate(enabled: Boolean) = runBlocking { SettingPreferenceRepositoryImpl(context).changeEnableAutoUpdate(enabled) }

    @Test
    fun updateBannerShowsTheServedTagOnceAutoUpdateIsTurnedOnAndNothingIsAskedWhileItIsOff() {
        // The server will answer the latest-release request with this tag.
        server.serveLatestRelease("v9.9.9")
        setAutoUpdate(false)
        val viewModel = homeViewModel()
        val home = showHome(viewModel)
        // Waiting for the overall status label shows the screen has loaded, so an empty request
        // log really means no update check was made while auto-update was off.
        home.settleUntil { "Overall: ${viewModel.hosterStatus.value.hosterOverallStatus}" in it }
        assertEquals(emptyList<String>(), server.requestLog)

        // Switching the setting on after the view model exists must trigger the check, so the view
        // model observes the preference rather than reading it once.
        setAutoUpdate(true)
        val texts = home.settleUntil { "New version available" in it }
        assertTrue(texts.toString(), "New version available" in texts && "v9.9.9" in texts)
    }

    @Test
    fun aFailedUpdateCheckShowsNoBanner() {
        // The latest-release request now fails with 403 and a JSON message body.
        server.failLatestRelease(403, """{"message":"API rate limit exceeded"}""")
        setAutoUpdate(true)
        val viewModel = homeViewModel()
        val home = showHome(viewModel)
        // Waits for the check to reach the server before judging the banner.
        home.settleUntil { server.requestLog.isNotEmpty() }
        assertTrue(server.requestLog.isNotEmpty())
        // The answer reaches the screen right after it arrives; a banner would show within this bound.
        assertFalse("New version available" in home.settleUntil(2_000) { "New version available" in it })
        // A failed check must leave the tag unset, not just hide it.
        assertNull(viewModel.latestVersionTag.value)
    }
}
