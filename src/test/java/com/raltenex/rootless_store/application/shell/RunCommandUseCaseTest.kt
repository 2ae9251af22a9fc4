package com.raltenex.rootless_store.application.shell

import android.os.Looper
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
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestLocal
import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.shell.model.ShellCommandContainer
import com.raltenex.rootless_store.domain.shell.model.ShellEnvironment
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase
import com.raltenex.rootless_store.domain.shell.usecase.GetShellContextPreferencesUseCase
import com.raltenex.rootless_store.domain.shell.usecase.SetShellEnableRunAsUseCase
import com.raltenex.rootless_store.domain.shell.usecase.SetShellJumpToDirectoryUseCase
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import moe.shizuku.standin.ShizukuServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Shell screen commands (app, root and ADB shell) and its preferences, through the classes the
 * shell view model is built from, joined as the Dagger component joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RunCommandUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = DataBaseHiltModule.provideRootlessStoreDataBase(app)
    private val client = KtorClientHiltModule.provideKtorClient()
    private val fileSystem = AndroidFileSystemCapabilityGatewayImpl(app)
    private val environmentRepository =
        EnvironmentRepositoryImpl(database, EnvironmentGatewayImpl(app, DownloadPluginPackage(client), fileSystem))
    private val shellPreferences = ShellPreferencesRepositoryImpl(app)
    private val shizukuUserServiceManager = ShizukuUserServiceManager()
    private val shizukuAdbRepository = ShizukuAdbRepositoryImpl(shizukuUserServiceManager)
    private val runCommand = RunCommandUseCase(
        ExecuteShellGatewayImpl(
            shizukuAdbRepository, fileSystem, ShellExecuteContextProviderImpl(shellPreferences, environmentRepository)
        )
    )

    @After
    fun tearDown() {
        database.close()
        client.close()
    }

    private fun run(shell: ShellEnvironment, command: String): List<ShellResult> =
        runBlocking { runCommand(ShellCommandContainer(shell, command)).toList() }

    private fun lines(results: List<ShellResult>, tag: ResultTag) = results.filter { it.resulTag == tag }.map { it.content }

    @Test
    fun appShellRunsWithTheEnabledEnvironmentsAndShowsErrorOutput() = runBlocking {
        val environment = EnvironmentManifestLocal(
            environmentID = "com.example.tools", installedVersion = "1", environmentPackageName = "com.example.tools",
            environmentRenderingName = "Tools", author = "me", environmentDescription = "tools", entryPoint = "bin",
            requiredEnvironment = HosterOverallStatus.LIMITED, env = mapOf("GREETING" to "hello"),
        )
        val bin = File(fileSystem.getEnvironmentPackageDirectory(environment), "bin").apply { mkdirs() }
        File(bin, "greet").apply { writeText("#!/bin/sh\necho greeted\n") }.setExecutable(true)
        environmentRepository.insertOneEnvironmentInfo(environment)

        val output = run(ShellEnvironment.AppShell, "echo \$GREETING; greet")
        assertEquals(listOf("hello", "greeted"), lines(output, ResultTag.Normal))
        assertEquals("echo \$GREETING; greet", output.first().command)

        environmentRepository.disableEnvironmentByID(environment.environmentID)
        val failed = run(ShellEnvironment.AppShell, "echo \$GREETING; ls /no/such/dir")
        assertEquals(listOf(""), lines(failed, ResultTag.Normal))
        assertTrue(lines(failed, ResultTag.Error).single().contains("/no/such/dir"))
    }

    @Test
    fun jumpToDirectoryChangesTheWorkingDirectoryAndIsReadBack() = runBlocking {
        val target = app.filesDir.path
        assertNotEquals(listOf(target), lines(run(ShellEnvironment.AppShell, "pwd"), ResultTag.Normal))

        SetShellJumpToDirectoryUseCase(shellPreferences)(true)
        assertEquals(listOf(target), lines(run(ShellEnvironment.AppShell, "pwd"), ResultTag.Normal))
        assertEquals(listOf(target), lines(run(ShellEnvironment.RootShell, "pwd"), ResultTag.Normal))

        // A view model built afresh reads the stored preferences.
        assertTrue(GetShellContextPreferencesUseCase(ShellPreferencesRepositoryImpl(app))().first().jumpToDirectory)
    }

    @Test
    fun rootShellRunsAsRoot() {
        assertEquals(listOf("0"), lines(run(ShellEnvironment.RootShell, "id -u"), ResultTag.Normal))
    }

    @Test
    fun adbShellIsDisabledWithoutShizukuAndRunsCommandsOnceTheShizukuStepsAreDone() = runBlocking {
        val adbShellStatus = GetADBShellStatusUseCase(ShizukuUserServiceGatewayImpl(shizukuUserServiceManager))
        val viewModel = RootlessStoreShizukuAdbScreenViewModel(shizukuAdbRepository)
        val events = mutableListOf<RootlessStoreError>()
        val scope = MainScope()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.shizukuEvent.collect { events += it } }

        // No Shizuku on this "phone": the step fails into the error dialog, the ADB shell stays off.
        viewModel.startShizukuUserService()
        idleMainLooper()
        assertEquals(1, events.size)
        assertFalse(adbShellStatus().first())
        assertEquals(ResultTag.Error, run(ShellEnvironment.ADBShell, "echo hi").single().resulTag)

        // Shizuku hands over its binder; step 1 grants the permission, step 2 starts the service.
        ShizukuServerStandIn().handOver(app)
        viewModel.requestShizukuPermission()
        assertTrue(viewModel.permissionStatus.value)
        viewModel.startShizukuUserService()
        idleMainLooper()
        assertTrue(viewModel.userServiceStatus.value)
        assertTrue(adbShellStatus().first())
        assertEquals(1, events.size)

        val output = run(ShellEnvironment.ADBShell, "echo hi; echo oops >&2")
        assertEquals(listOf("hi"), lines(output, ResultTag.Normal))
        assertEquals(listOf("oops"), lines(output, ResultTag.Error))

        // run-as wraps the command; this machine has no run-as, so the shell reports it missing.
        SetShellEnableRunAsUseCase(shellPreferences)(true)
        val runAs = run(ShellEnvironment.ADBShell, "echo hi")
        assertTrue(runAs.first().command!!.startsWith("run-as com.raltenex.rootless_store sh -c 'echo hi'"))
        assertTrue(lines(runAs, ResultTag.Error).single().contains("run-as"))
        scope.cancel()
    }

    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
