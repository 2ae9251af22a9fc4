/*
 * Drives the execute screen's view model against real local processes under Robolectric, building
 * the object graph by hand. The private factory functions return a fresh gateway, repository or
 * use case on every call, while the context, database, HTTP client, Shizuku manager and
 * repository, and stub server are fields shared by every graph built in one test. Each test
 * installs a plugin zip through the install use case, starts it with executePlugin, and pumps the
 * main looper with awaitUntil until the output list reaches a known state. It then checks output
 * lines, execute-status rows, process liveness or posted notifications. The @Before step saves the
 * LIMITED context first, and close() releases everything afterwards.
 */
package com.raltenex.rootless_store.ui.model

import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import com.raltenex.rootless_store.AppScreen.Companion.zip
import com.raltenex.rootless_store.PreferencesAsFound
import com.raltenex.rootless_store.application.environment.InstallOneEnvironmentUseCase
import com.raltenex.rootless_store.application.module.InstallModuleUseCase
import com.raltenex.rootless_store.application.plugin.AbortPluginProcessUseCase
import com.raltenex.rootless_store.application.plugin.InstallOnePluginUseCase
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.di.KtorClientHiltModule
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusEntry
import com.raltenex.rootless_store.data.execute.gateway.PluginExecuteGatewayImpl
import com.raltenex.rootless_store.data.execute.repository.PluginExecuteRepositoryImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.monitor.ProcessMonitor
import com.raltenex.rootless_store.data.notification.gateway.NotificationManagerGatewayImpl
import com.raltenex.rootless_store.data.notification.remote.api.BarkNotificationAPI
import com.raltenex.rootless_store.data.notification.repository.NotificationPreferenceRepositoryImpl
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
import com.raltenex.rootless_store.data.status.datasource.AndroidAndAPIVersionDataSource
import com.raltenex.rootless_store.data.status.datasource.KernelStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.MemoryStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.SELinuxStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.StorageStatusDataSource
import com.raltenex.rootless_store.data.status.datasource.TemperatureStatusDataSource
import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl
import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.execute.usecase.ExecuteOnePluginUseCase
import com.raltenex.rootless_store.domain.notification.usecase.PostPluginExitNotificationUseCase
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.runtime.usecase.SetUpRuntimeUseCase
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.raltenex.rootless_store.stubs.StubHttpServer
import moe.shizuku.standin.ShizukuServerStandIn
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rikka.shizuku.Shizuku

/**
 * Running a plugin from the execute screen's view model, aborting it, exporting its log, runtime
 * recovery at start and the exit notification; classes joined as the Dagger component joins them,
 * plugins installed through the install use case, run as real local processes (LIMITED context).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExecutePluginTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: RootlessStoreDatabase = DataBaseHiltModule.provideRootlessStoreDataBase(context)
    private val httpClient = KtorClientHiltModule.provideKtorClient()
    /**
     * One manager and repository are shared by every graph built here, so the user service started
     * in the ADB test is the same one the execute gateway and status repository see.
     */
    private val shizukuUserServiceManager = ShizukuUserServiceManager()
    private val shizukuAdbRepository = ShizukuAdbRepositoryImpl(shizukuUserServiceManager)
    /**
     * The server is started when the test instance is built; it is stopped in close(), and its
     * baseUrl receives the push in the notification test.
     */
    private val stubServer = StubHttpServer().start()

    /**
     * These are functions rather than fields, so each call builds a new instance; only the fields
     * above are shared between the pieces.
     */
    private fun fileSystem() = AndroidFileSystemCapabilityGatewayImpl(context)
    private fun download() = DownloadPluginPackage(httpClient)
    private fun pluginGateway() = PluginGatewayImpl(context, download(), fileSystem())
    private fun pluginRepository() = PluginRepositoryImpl(db, pluginGateway())
    private fun environmentGateway() = EnvironmentGatewayImpl(context, download(), fileSystem())
    private fun environmentRepository() = EnvironmentRepositoryImpl(db, environmentGateway())
    private fun notificationGateway() = NotificationManagerGatewayImpl(context, BarkNotificationAPI(httpClient))
    private fun notificationPreferenceRepository() = NotificationPreferenceRepositoryImpl(db)
    /**
     * ProcessMonitor gets two separate notification gateway instances, one directly and one inside
     * the exit-notification use case.
     */
    private fun processMonitor() = ProcessMonitor(
        notificationGateway(),
        PostPluginExitNotificationUseCase(notificationGateway(), notificationPreferenceRepository())
    )
    private fun executeGateway() = PluginExecuteGatewayImpl(shizukuAdbRepository, environmentRepository(), processMonitor())
    private fun executeRepository() = PluginExecuteRepositoryImpl(executeGateway(), fileSystem(), db)
    private fun storeStatusRepository() = StoreStatusRepositoryImpl(
        StoreStatusGatewayImpl(
            MemoryStatusDataSource(context), StorageStatusDataSource(context), SELinuxStatusDataSource(),
            KernelStatusDataSource(), TemperatureStatusDataSource(context), AndroidAndAPIVersionDataSource(),
            shizukuUserServiceManager, context
        )
    )
    /**
     * Run and abort each get their own repository instances; the abort test shows a second view
     * model can still stop a run started by the first.
     */
    private fun executeViewModel() = RootLessStoreExecuteScreenViewModel(
        ExecuteOnePluginUseCase(executeRepository(), pluginRepository(), storeStatusRepository(), SettingPreferenceRepositoryImpl(context)),
        AbortPluginProcessUseCase(pluginRepository(), executeRepository(), storeStatusRepository())
    )
    /**
     * The use case is built here and invoked separately, as in setUpRuntime()() in the recovery
     * test.
     */
    private fun setUpRuntime() = SetUpRuntimeUseCase(pluginRepository(), executeGateway(), executeRepository())

    /** The context as Home's chooser saves it. */
    @Before
    fun chooseLimitedContext() = runBlocking {
        // The chooser is enabled and LIMITED is saved, so plugins installed with the default
        // requirement run locally; the ADB test later overwrites only the preference.
        storeStatusRepository().setExecutionContextChooserEnabled(true)
        storeStatusRepository().setExecutionContextPreference(HosterOverallStatus.LIMITED)
    }

    @get:Rule
    val preferencesAsFound = PreferencesAsFound()

    /** Shizuku's binder outlives the test's application; leave it as found. */
    @After
    fun close() {
        Shizuku.onBinderReceived(null, context.packageName)
        db.close()
        httpClient.close()
        // JUnit builds a new instance per test and each instance starts its own stub server, so
        // every test stops its own.
        stubServer.stop()
    }

    private fun install(pluginID: String, script: String, requiredEnvironment: HosterOverallStatus = HosterOverallStatus.LIMITED) {
        // entryPoint names bin/run.sh, so the zip below must hold the script at exactly that path.
        val manifest = """{"pluginID":"$pluginID","installedVersion":"1","pluginPackageName":"$pluginID",
            "pluginRenderingName":"$pluginID","author":"me","iconURI":null,"pluginDescription":"test",
            "entryPoint":"bin/run.sh","requiredEnvironment":"$requiredEnvironment"}"""
        val zip = zip("plugin.json" to manifest, "bin/run.sh" to script)
        val installModule = InstallModuleUseCase(
            fileSystem(),
            InstallOnePluginUseCase(pluginRepository(), pluginGateway()),
            InstallOneEnvironmentUseCase(environmentGateway(), environmentRepository())
        )
        // The install use case returns null on success, so any non-null result fails the test here
        // and shows that value.
        runBlocking { assertNull(installModule(Uri.fromFile(zip))) }
    }

    /** Lets the view model's main-thread collection run until [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        // The wait is capped at 15 seconds; check throws IllegalStateException with "timed out"
        // once that passes.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Robolectric's main looper runs posted work only when the test idles it, and the
            // sleep gives the real process time to write more output.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Keeps only each entry's text and drops its tag.
     */
    private fun RootLessStoreExecuteScreenViewModel.lines() = executeOutputList.value.map { it.content }

    private fun executeEntry(pluginID: String) = runBlocking {
        // single throws unless exactly one row has this ID, so each call also checks that the run
        // left one status row.
        db.pluginExecuteStatusDao().getAllExecutingPluginEntity().single { it.pluginID == pluginID }
    }

    @Test
    fun eachStreamShowsInItsOrderWithItsTagEndsWithTheExitStateAndIsExported() {
        // The script sends one and three to stdout and two and four to stderr, then exits with
        // code 3.
        install("com.example.lines", "echo one\necho two >&2\necho three\necho four >&2\nexit 3\n")
        val viewModel = executeViewModel()

        viewModel.executePlugin("com.example.lines", isExecutePlugin = true)
        // The wait ends once the last line starts with "exit", which is the line appended when the
        // process ends.
        awaitUntil { viewModel.lines().lastOrNull()?.startsWith("exit") == true }
        // Re-entering the screen without the run flag leaves the log as it is.
        viewModel.executePlugin("com.example.lines", isExecutePlugin = false)

        // stdout and stderr are read apart, so only each stream's own order is fixed.
        val output = viewModel.executeOutputList.value
        assertEquals(listOf("one", "three"), output.filter { it.resulTag == ResultTag.Normal }.map { it.content })
        // The exit line carries the script's code, 3, and is listed with the stderr lines.
        assertEquals(listOf("two", "four", "exit 3"), output.filter { it.resulTag == ResultTag.Error }.map { it.content })
        assertEquals("exit 3", output.last().content)
        // The export is the shown lines joined by newlines, in the same interleaved order as the
        // list.
        assertEquals(viewModel.lines().joinToString("\n"), viewModel.exportExecuteLog())
        // After a non-zero exit the status row is kept and marked PluginRuntimeProblems.
        assertEquals(PluginState.PluginRuntimeProblems, executeEntry("com.example.lines").executeStatus)
    }

    @Test
    fun abortFromAnotherViewModelKillsTheProcessByItsRecordedPID() {
        // The script prints one line and then loops for about 60 seconds, so it is still running
        // when aborted; \$ stops Kotlin from interpolating the shell variables.
        install("com.example.daemon", "echo started\ni=0\nwhile [ \$i -lt 60 ]; do sleep 1; i=\$((i + 1)); done\n")
        val viewModel = executeViewModel()
        viewModel.executePlugin("com.example.daemon", isExecutePlugin = true)
        awaitUntil { viewModel.lines() == listOf("started") }
        // While the process runs, its row holds the PID and the status Great.
        val pid = executeEntry("com.example.daemon").executePID
        assertEquals(PluginState.Great, executeEntry("com.example.daemon").executeStatus)

        // The plugin screen aborts through the container's placeholder view model.
        executeViewModel().abortPluginProcess("com.example.daemon")
        // The second line is the exit line that follows the abort.
        awaitUntil { viewModel.lines().size == 2 }

        // 143 is the shell's code for a process ended by SIGTERM (128 + 15).
        assertEquals("exit 143", viewModel.lines().last())
        // ProcessHandle.of is empty once no process has that PID, so this checks that the real
        // process ended and not just the view model's state.
        assertFalse(ProcessHandle.of(pid.toLong()).isPresent)
        // An aborted run is marked Stop even though its exit code is non-zero, unlike the
        // PluginRuntimeProblems of a natural non-zero exit.
        assertEquals(PluginState.Stop, executeEntry("com.example.daemon").executeStatus)
    }

    @Test
    fun adbContextRunsAndAbortsThePluginThroughTheShizukuUserService() {
        install("com.example.adb", "echo via adb\ni=0\nwhile [ \$i -lt 60 ]; do sleep 1; i=\$((i + 1)); done\n", HosterOverallStatus.ADB)
        ShizukuServerStandIn().handOver(context)
        runBlocking { shizukuAdbRepository.requestShizukuPermission() }
        shizukuAdbRepository.startShizukuUserService()
        // The saved context is switched to ADB only after the user service reports it has started.
        awaitUntil { shizukuAdbRepository.isShizukuUserServiceStarted() }
        runBlocking { storeStatusRepository().setExecutionContextPreference(HosterOverallStatus.ADB) }
        val viewModel = executeViewModel()

        viewModel.executePlugin("com.example.adb", isExecutePlugin = true)
        awaitUntil { viewModel.lines() == listOf("via adb") }
        val pid = executeEntry("com.example.adb").executePID
        executeViewModel().abortPluginProcess("com.example.adb")
        awaitUntil { viewModel.lines().last().startsWith("exit") }

        assertEquals("exit 143", viewModel.lines().last())
        // The PID is looked up on the test machine, so this checks that the process started
        // through the user service is gone.
        assertFalse(ProcessHandle.of(pid.toLong()).isPresent)
        // The status row records the context the plugin ran under.
        assertEquals(HosterOverallStatus.ADB, executeEntry("com.example.adb").executeContext)
    }

    @Test
    fun pluginNeedingAHigherContextIsRefused() {
        // ROOTD is a higher requirement than the saved LIMITED context.
        install("com.example.root", "echo ran\n", HosterOverallStatus.ROOTD)
        val viewModel = executeViewModel()

        viewModel.executePlugin("com.example.root", isExecutePlugin = true)
        awaitUntil { viewModel.lines().isNotEmpty() }

        // A refused run shows exactly one line, tagged Error.
        assertEquals(ResultTag.Error, viewModel.executeOutputList.value.single().resulTag)
        // No status row is written, so no process was recorded for a refused run.
        assertTrue(runBlocking { db.pluginExecuteStatusDao().getAllExecutingPluginEntity() }.isEmpty())
    }

    @Test
    fun startRecoversDeadRunningPluginsAndLeavesLiveOnesAlone() = runBlocking {
        install("com.example.dead", "true\n")
        install("com.example.alive", "true\n")
        // A `true` process is started and waited for, so its PID names no live process when the
        // rows are written.
        val dead = ProcessBuilder("true").start().apply { waitFor() }.pid().toInt()
        // `sleep 30` stays alive for the whole test and gives a live PID.
        val alive = ProcessBuilder("sleep", "30").start()
        val dao = db.pluginExecuteStatusDao()
        dao.insertOnePluginExecuteStatus(PluginExecuteStatusEntry("com.example.dead", PluginState.Great, dead, HosterOverallStatus.LIMITED))
        dao.insertOnePluginExecuteStatus(PluginExecuteStatusEntry("com.example.alive", PluginState.Great, alive.pid().toInt(), HosterOverallStatus.LIMITED))
        // The "gone" row belongs to a plugin that was never installed and uses the dead PID.
        dao.insertOnePluginExecuteStatus(PluginExecuteStatusEntry("com.example.gone", PluginState.Great, dead, HosterOverallStatus.LIMITED))

        setUpRuntime()()

        assertEquals(PluginState.Stop, executeEntry("com.example.dead").executeStatus)
        assertEquals(PluginState.Great, executeEntry("com.example.alive").executeStatus)
        // The row for the uninstalled plugin is deleted while the other two are kept; the IDs are
        // sorted so the DAO's order does not matter.
        assertEquals(listOf("com.example.alive", "com.example.dead"), dao.getAllExecutingPluginEntity().map { it.pluginID }.sorted())
        // Recovery leaves the live process running; destroy() ends it here.
        assertTrue(alive.isAlive)
        alive.destroy()
    }

    @Test
    fun exitPostsALocalNotificationAndABarkPush() {
        install("com.example.notify", "echo done\n")
        runBlocking {
            SettingPreferenceRepositoryImpl(context).setNotifyPluginStatus(true)
            SettingPreferenceRepositoryImpl(context).setUseThirdPartyNotificationPush(true)
            // Status notifications and third-party push are turned on, and one device key is
            // registered whose push URL is the stub server.
            notificationPreferenceRepository().addOneNotificationPreference("device-key", null, stubServer.baseUrl, false)
        }
        val viewModel = executeViewModel()

        viewModel.executePlugin("com.example.notify", isExecutePlugin = true)
        // The wait covers both the exit line and a received push, because the push arrives over
        // HTTP after the process ends.
        awaitUntil { viewModel.lines().lastOrNull() == "exit 0" && stubServer.barkPushes.isNotEmpty() }

        // single() also checks that exactly one local notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("com.example.notify exited with code 0", shadowOf(notification).contentText)
        val push = stubServer.barkPushes.single()
        // The push body is checked as raw text for the device key field and the exit message, and
        // that body is the assertion's failure message.
        assertTrue(push, "\"device_key\":\"device-key\"" in push && "com.example.notify exited with code 0" in push)
    }
}
