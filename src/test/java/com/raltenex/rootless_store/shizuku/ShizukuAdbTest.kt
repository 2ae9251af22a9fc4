package com.raltenex.rootless_store.shizuku

import android.os.Looper
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import com.raltenex.rootless_store.data.shizuku.gateway.ShizukuUserServiceGatewayImpl
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
import com.raltenex.rootless_store.domain.error.RootlessStoreError
import com.raltenex.rootless_store.domain.execute.model.ResultTag
import com.raltenex.rootless_store.domain.shell.model.ShellResult
import com.raltenex.rootless_store.domain.shell.usecase.GetADBShellStatusUseCase
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import moe.shizuku.standin.ShizukuServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShizukuAdbTest {

    // Joined as the component joins them: one manager and one repository for the whole app.
    private val manager = ShizukuUserServiceManager()
    private val repository = ShizukuAdbRepositoryImpl(manager)
    private val adbShellStatus = GetADBShellStatusUseCase(ShizukuUserServiceGatewayImpl(manager))

    @Test
    fun adbShellIsUnavailableWithoutShizukuAndRunsCommandsOnceTheStepsAreDone() = runBlocking {
        val viewModel = RootlessStoreShizukuAdbScreenViewModel(repository)
        val events = mutableListOf<RootlessStoreError>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.shizukuEvent.collect { events += it } }

        // No Shizuku: the step fails into the error dialog and the ADB shell stays disabled.
        viewModel.startShizukuUserService()
        idleMainLooper()
        assertEquals(1, events.size)
        assertFalse(adbShellStatus().first())
        assertEquals(ResultTag.Error, repository.runCommand("echo hi").toList().single().resulTag)

        // Shizuku hands over its binder; step 1 grants the permission, step 2 starts the service.
        ShizukuServerStandIn().handOver(RuntimeEnvironment.getApplication())
        viewModel.requestShizukuPermission()
        assertTrue(viewModel.permissionStatus.value)
        viewModel.startShizukuUserService()
        idleMainLooper()
        assertTrue(viewModel.userServiceStatus.value)
        assertTrue(adbShellStatus().first())
        assertEquals(1, events.size)

        val output = repository.runCommand("echo hi; echo oops >&2").toList()
        assertTrue(output.contains(ShellResult(ResultTag.Normal, "echo hi; echo oops >&2", "hi")))
        assertTrue(output.contains(ShellResult(ResultTag.Error, "echo hi; echo oops >&2", "oops")))
        scope.cancel()
    }

    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
