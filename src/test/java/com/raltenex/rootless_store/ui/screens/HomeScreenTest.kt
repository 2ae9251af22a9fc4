package com.raltenex.rootless_store.ui.screens

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Home: the status board from this machine, the execute-context chooser, and the update banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2000dp")
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val ktorClient = KtorClientHiltModule.provideKtorClient()
    private val shizukuUserServiceManager = ShizukuUserServiceManager()
    private val database = DataBaseHiltModule.provideRootlessStoreDataBase(context)
    private val server = StubHttpServer().start()

    @After
    fun tearDown() {
        server.stop()
        database.close()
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

    private fun showHome(viewModel: RootLessStoreHomeScreenViewModel): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HomeScreen(PaddingValues(), navigateToSubActivity = {}, homeScreenViewModel = viewModel) }
        idle()
        return root(activity.window.decorView)!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        return condition()
    }

    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun ViewRootForTest.nodes() = all(semanticsOwner.unmergedRootSemanticsNode)

    private fun SemanticsNode.hasText(text: String) = all(this).any { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    /** The innermost clickable holding [text]. */
    private fun ViewRootForTest.clickable(text: String) =
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasText(text) }

    /** A finger's tap on the middle of the node, so a disabled node ignores it as on a device. */
    private fun ViewRootForTest.tap(text: String) {
        val center = clickable(text).boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
        }
        idle()
    }

    private fun readBackExecuteContext() = runBlocking { GetExecuteContextPreferenceUseCase(statusRepository())().first() }

    @Test
    fun statusBoardShowsThisMachinesMemoryKernelAndAndroidVersion() {
        val viewModel = homeViewModel()
        val home = showHome(viewModel)
        val kernel = ProcessBuilder("uname", "-r").start().inputStream.bufferedReader().readText().trim()
        assertTrue(idleUntil { home.semanticsOwner.unmergedRootSemanticsNode.hasText(kernel) })

        val memTotalKiloBytes = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }
            .substringAfter(':').trim().substringBefore(' ').toLong()
        assertEquals(memTotalKiloBytes * 1024, viewModel.hosterStatus.value.memoryStatus.totalMemory)
        assertTrue(home.semanticsOwner.unmergedRootSemanticsNode.hasText("15 (35)"))
        assertTrue(home.semanticsOwner.unmergedRootSemanticsNode.hasText("0/0"))
    }

    @Test
    fun chosenExecuteContextIsSavedAndReadBackAndAnUnavailableOneCannotBeChosen() {
        val overallStatus = runBlocking { GetOverallStatusUseCase(statusRepository())().first() }
        val viewModel = homeViewModel()
        val home = showHome(viewModel)
        assertTrue(idleUntil { home.semanticsOwner.unmergedRootSemanticsNode.hasText("Overall: $overallStatus") })

        home.tap("Overall: $overallStatus")
        val dialog = root(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Until something is chosen, the execute context follows the overall status.
        assertEquals(overallStatus, viewModel.currentExecuteContextSelected.value)

        // No Shizuku service runs here, so ADB is offered but cannot be picked.
        assertTrue(dialog.clickable("ADB").config.contains(SemanticsProperties.Disabled))
        dialog.tap("ADB")
        assertEquals(overallStatus, viewModel.currentExecuteContextSelected.value)

        dialog.tap("LIMITED")
        assertEquals(HosterOverallStatus.LIMITED, viewModel.currentExecuteContextSelected.value)
        dialog.tap("Confirm")
        assertTrue(idleUntil { readBackExecuteContext() == HosterOverallStatus.LIMITED })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Revert hands the choice back to the overall status.
        home.tap("Overall: $overallStatus")
        root(ShadowDialog.getLatestDialog().window!!.decorView)!!.tap("Revert")
        assertTrue(idleUntil { readBackExecuteContext() == overallStatus })
    }

    private fun bannerShown(autoUpdate: Boolean, answer: StubHttpServer.() -> Unit): Pair<Boolean, String?> {
        runBlocking { SettingPreferenceRepositoryImpl(context).changeEnableAutoUpdate(autoUpdate) }
        System.setProperty(GithubReleaseAPI.API_BASE_PROPERTY, server.baseUrl)
        server.answer()
        val requestsBefore = server.requestLog.size
        val viewModel = homeViewModel()
        val home = showHome(viewModel)
        assertTrue(idleUntil { home.semanticsOwner.unmergedRootSemanticsNode.hasText("Overall: ${viewModel.hosterStatus.value.hosterOverallStatus}") })
        assertEquals(autoUpdate, idleUntil(if (autoUpdate) 10_000 else 500) { server.requestLog.size > requestsBefore })
        // Time for the answer to reach the screen.
        idleUntil(1_000) { home.semanticsOwner.unmergedRootSemanticsNode.hasText("New version available") }
        return home.semanticsOwner.unmergedRootSemanticsNode.hasText("New version available") to
            viewModel.latestVersionTag.value
    }

    @Test
    fun updateBannerShowsTheServedTagOnlyWhenAutoUpdateIsOnAndTheCheckSucceeds() {
        assertEquals(true to "v9.9.9", bannerShown(autoUpdate = true) { serveLatestRelease("v9.9.9") })
        assertEquals(false to null, bannerShown(autoUpdate = false) { serveLatestRelease("v9.9.9") })
        assertEquals(
            false to null,
            bannerShown(autoUpdate = true) { failLatestRelease(403, """{"message":"API rate limit exceeded"}""") }
        )
    }
}
