package com.raltenex.rootless_store.ui.model

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.PreferencesAsFound
import com.raltenex.rootless_store.application.shell.RunCommandUseCase
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.di.KtorClientHiltModule
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.data.shell.gateway.ExecuteShellGatewayImpl
import com.raltenex.rootless_store.data.shell.provider.ShellExecuteContextProviderImpl
import com.raltenex.rootless_store.data.shell.repository.ShellPreferencesRepositoryImpl
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
import com.raltenex.rootless_store.data.status.datasource.AndroidAndAPIVersionDataSource
import com.raltenex.rootless_store.data.status.datasource.KernelStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.MemoryStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.SELinuxStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.StorageStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.TemperatureStatusDataSource
import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl
import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestLocal
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.shell.model.ShellCommandContainer
import com.raltenex.rootless_store.domain.shell.model.ShellEnvironment
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase
import com.raltenex.rootless_store.domain.shell.usecase.GetRootShellStatusUseCase
import com.raltenex.rootless_store.domain.shell.usecase.GetShellContextPreferencesUseCase
import com.raltenex.rootless_store.domain.shell.usecase.SetShellEnableRunAsUseCase
import com.raltenex.rootless_store.domain.shell.usecase.SetShellJumpToDirectoryUseCase
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.ui.screens.ShellScreen
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import moe.shizuku.standin.ShizukuServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Shell screen jobs: commands in the app, root and ADB shell, and the shell preferences. The view
 * model is built as the Dagger component builds it (fresh repositories, the Shizuku manager and
 * repository shared app-wide).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h2000dp")
class RootLessStoreShellScreenViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = DataBaseHiltModule.provideRootlessStoreDataBase(app)
    private val client = KtorClientHiltModule.provideKtorClient()
    private val fileSystem = AndroidFileSystemCapabilityGatewayImpl(app)
    private val environmentRepository =
        EnvironmentRepositoryImpl(database, EnvironmentGatewayImpl(app, DownloadPluginPackage(client), fileSystem))
    private val shizukuUserServiceManager = ShizukuUserServiceManager()
    private val shizukuAdbRepository = ShizukuAdbRepositoryImpl(shizukuUserServiceManager)

    /**
     * Each view model gets a new preference repository, so the jump-to-directory test's second
     * view model can only see the setting through what was saved.
     */
    private fun shellViewModel(): RootLessStoreShellScreenViewModel {
        val shellPreferences = ShellPreferencesRepositoryImpl(app)
        return RootLessStoreShellScreenViewModel(
            RunCommandUseCase(
                ExecuteShellGatewayImpl(
                    shizukuAdbRepository, fileSystem, ShellExecuteContextProviderImpl(shellPreferences, environmentRepository)
                )
            ),
            GetRootShellStatusUseCase(
                StoreStatusRepositoryImpl(
                    StoreStatusGatewayImpl(
                        MemoryStatusDataSource(app), StorageStatusDataSource(app), SELinuxStatusDataSource(),
                        KernelStatusDataSource(), TemperatureStatusDataSource(app), AndroidAndAPIVersionDataSource(),
                        shizukuUserServiceManager, app
                    )
                )
            ),
            GetADBShellStatusUseCase(ShizukuUserServiceGatewayImpl(shizukuUserServiceManager)),
            GetShellContextPreferencesUseCase(shellPreferences),
            SetShellEnableRunAsUseCase(shellPreferences),
            SetShellJumpToDirectoryUseCase(shellPreferences),
        )
    }

    private val shizuku = ShizukuServerStandIn()
    private lateinit var screen: AppScreen

    @get:Rule
    val preferencesAsFound = PreferencesAsFound()

    @After
    fun tearDown() {
        if (this::screen.isInitialized) screen.close()
        shizuku.stop()
        database.close()
        client.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run and its clock move (the ADB status is polled) until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        // The wait is capped at 10 seconds; unlike awaitUntil it returns false instead of
        // throwing, so callers assert the result.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper's clock 50 ms each round, so delayed or polled work comes
            // due, which plain idle() would not do.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return condition()
    }

    /** Runs the command and waits for its [lines] output lines. */
    private fun RootLessStoreShellScreenViewModel.run(shell: ShellEnvironment, command: String, lines: Int = 1): List<Pair<ResultTag, String>> {
        // The output is cleared first, so the count and returned pairs cover only this command; at
        // least [lines] lines must arrive, and any extras that arrived are returned too.
        cleanShellOutputList()
        runCommand(ShellCommandContainer(shell, command))
        assertTrue(idleUntil { shellOutputList.value.size >= lines })
        return shellOutputList.value.map { it.resulTag to it.content }
    }

    @Test
    fun appShellCommandTypedOnTheScreenRunsWithTheEnabledEnvironmentsAndShowsItsOutput() = runBlocking {
        // The environment requires LIMITED and sets GREETING to hello; its entry point is bin.
        val environment = EnvironmentManifestLocal(
            environmentID = "com.example.tools", installedVersion = "1", environmentPackageName = "com.example.tools",
            environmentRenderingName = "Tools", author = "me", environmentDescription = "tools", entryPoint = "bin",
            requiredEnvironment = HosterOverallStatus.LIMITED, env = mapOf("GREETING" to "hello"),
        )
        // The executable greet script is placed in the environment's package bin folder, then the
        // row is inserted so the environment is enabled.
        val bin = File(fileSystem.getEnvironmentPackageDirectory(environment), "bin").apply { mkdirs() }
        File(bin, "greet").apply { writeText("#!/bin/sh\necho greeted\n") }.setExecutable(true)
        environmentRepository.insertOneEnvironmentInfo(environment)

        val viewModel = shellViewModel()
        screen = AppScreen.show { ShellScreen(PaddingValues(), viewModel, rememberLazyListState()) }
        // \$ keeps $GREETING for the shell, so the output shows hello only if the environment's
        // variables are applied, and greet runs only if its bin folder is searched.
        screen.type("Command", "echo \$GREETING; greet")
        screen.click("send")

        // Each output line is listed as the result's text.
        val texts = screen.settleUntil { texts -> texts.any { it.contains("content=greeted)") } }
        assertTrue(texts.toString(), texts.any { it.contains("resulTag=Normal") && it.contains("content=hello)") } && texts.any { it.contains("content=greeted)") })
    }

    @Test
    fun failingCommandShowsItsErrorOutput() {
        // ls on a missing path writes one line to stderr, which shows as a single Error line
        // naming the path.
        val output = shellViewModel().run(ShellEnvironment.AppShell, "ls /no/such/dir")
        assertEquals(ResultTag.Error, output.single().first)
        assertTrue(output.single().second.contains("/no/such/dir"))
    }

    @Test
    fun jumpToDirectoryChangesTheWorkingDirectoryAndIsReadBackByANewViewModel() {
        val target = app.filesDir.path
        val viewModel = shellViewModel()
        // Before the setting changes, the app shell does not start in the files folder.
        assertNotEquals(listOf(ResultTag.Normal to target), viewModel.run(ShellEnvironment.AppShell, "pwd"))

        viewModel.setJumpToDirectory(true)
        // The setting is saved asynchronously, so the test waits for the state flow to show it
        // before running pwd.
        assertTrue(idleUntil { viewModel.shellContextPreferences.value.jumpToDirectory })
        assertEquals(listOf(ResultTag.Normal to target), viewModel.run(ShellEnvironment.AppShell, "pwd"))
        // The root shell also starts in the chosen folder.
        assertEquals(listOf(ResultTag.Normal to target), viewModel.run(ShellEnvironment.RootShell, "pwd"))

        val restarted = shellViewModel()
        // A new view model with a new preference repository reads the saved setting back.
        assertTrue(idleUntil { restarted.shellContextPreferences.value.jumpToDirectory })
    }

    @Test
    fun rootShellIsAvailableHereAndRunsAsRoot() {
        val viewModel = shellViewModel()
        // The root status must turn true here before the root command runs.
        assertTrue(idleUntil { viewModel.rootShellStatus.value })
        // id -u prints 0 when the shell runs as root.
        assertEquals(listOf(ResultTag.Normal to "0"), viewModel.run(ShellEnvironment.RootShell, "id -u"))
    }

    @Test
    fun adbShellIsOffWithoutShizukuAndRunsCommandsThroughItsUserService() {
        val viewModel = shellViewModel()
        val scope = MainScope()
        // A subscriber is kept on adbShellStatus from now until scope.cancel() at the end, so its
        // value is read while being collected.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.adbShellStatus.collect {} }
        idle()
        // Before any handover, the ADB shell is reported off.
        assertFalse(viewModel.adbShellStatus.value)

        // Shizuku hands over its binder and the Shizuku screen's two steps are done.
        shizuku.handOver(app)
        runBlocking { shizukuAdbRepository.requestShizukuPermission() }
        shizukuAdbRepository.startShizukuUserService()
        // The status is polled, so idleUntil moves the clock until it turns true.
        assertTrue(idleUntil { viewModel.adbShellStatus.value })

        // stdout and stderr are read apart, so only each stream's own order is fixed.
        val output = viewModel.run(ShellEnvironment.ADBShell, "echo a; echo b >&2; echo c; echo d >&2", lines = 4)
        assertEquals(listOf("a", "c"), output.filter { it.first == ResultTag.Normal }.map { it.second })
        assertEquals(listOf("b", "d"), output.filter { it.first == ResultTag.Error }.map { it.second })

        // run-as wraps the command; this machine has no run-as, so the shell reports it missing.
        viewModel.setEnableRunAs(true)
        assertTrue(idleUntil { viewModel.shellContextPreferences.value.enableRunAs })
        viewModel.runCommand(ShellCommandContainer(ShellEnvironment.ADBShell, "echo hi"))
        // The wait is for an Error line naming run-as, which shows the command was wrapped.
        assertTrue(idleUntil { viewModel.shellOutputList.value.any { it.resulTag == ResultTag.Error && "run-as" in it.content } })
        // Cancelling ends the status collector started above.
        scope.cancel()
    }
}
