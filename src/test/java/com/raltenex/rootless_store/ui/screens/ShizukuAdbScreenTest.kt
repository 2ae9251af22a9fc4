package com.raltenex.rootless_store.ui.screens

import android.os.Looper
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
import com.raltenex.rootless_store.data.shizuku.client.ShizukuUserServiceManager
import com.raltenex.rootless_store.data.shizuku.repository.ShizukuAdbRepositoryImpl
import com.raltenex.rootless_store.ui.model.RootlessStoreShizukuAdbScreenViewModel
import com.raltenex.rootless_store.ui.theme.RootlessStoreTheme
import java.time.Duration
import moe.shizuku.standin.ShizukuServerStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h2000dp")
class ShizukuAdbScreenTest {

    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** Texts of every window, the bottom sheet's included. */
    private fun texts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.mapNotNull { root(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    /** Frames only as the clock moves: Compose popups poll every frame and would never let the looper idle. */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return condition()
    }

    private val shizuku = ShizukuServerStandIn()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)

    /** Leaves no popup and no pending frame behind for later tests. */
    @After
    fun tearDown() {
        shizuku.stop()
        controller.destroy()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun bothStepsDoneShowTheSuccessSheetAndReturnToTheMainScreen() {
        ShadowChoreographer.setPaused(true)
        shizuku.handOver(RuntimeEnvironment.getApplication())
        val viewModel = RootlessStoreShizukuAdbScreenViewModel(ShizukuAdbRepositoryImpl(ShizukuUserServiceManager()))
        val activity = controller.setup().get()
        activity.setContent { RootlessStoreTheme { ShizukuAdbScreen(PaddingValues(), viewModel) } }
        assertTrue(idleUntil { "Grant Shizuku permission" in texts() && "Start the user service" in texts() })

        val screen = root(activity.window.decorView)!!
        val stepButtons = all(screen.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        stepButtons[0].config[SemanticsActions.OnClick].action!!()
        stepButtons[1].config[SemanticsActions.OnClick].action!!()

        assertTrue(idleUntil { "Done" in texts() && texts().any { it.startsWith("Returning automatically in") } })
        assertTrue(idleUntil { activity.isFinishing })
    }
}
