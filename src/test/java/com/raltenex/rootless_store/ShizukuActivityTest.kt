package com.raltenex.rootless_store

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The Shizuku screen (ShizukuActivity in the running app): its two authorisation steps, a failing
 * step in the error dialog, and the success sheet that returns to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ShizukuActivityTest {
    private val shizuku = ShizukuServerStandIn()
    private val controller = Robolectric.buildActivity(ShizukuActivity::class.java)

    /** Leaves no popup and no pending frame behind for later tests. */
    @After
    fun tearDown() {
        shizuku.stop()
        controller.destroy()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** The semantics of every window: the activity, the error dialog and the bottom sheet. */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.mapNotNull { root(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Frames only as the clock moves: Compose popups poll every frame and would never let the looper idle. */
    private fun settleUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return condition()
    }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!()

    /** Step [index]'s action button, the only clickables of the activity's own window. */
    private fun ShizukuActivity.step(index: Int) = all(root(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        .filter { SemanticsActions.OnClick in it.config }[index]

    private fun okButton() = nodes().last { node ->
        SemanticsActions.OnClick in node.config && all(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "OK" } == true }
    }

    @Test
    fun aStepFailsIntoTheErrorDialogWithoutShizukuAndBothStepsLeadBackWithIt() {
        ShadowChoreographer.setPaused(true)
        val activity = controller.setup().get()
        assertTrue(settleUntil { texts().containsAll(listOf("Shizuku Auth", "Grant Shizuku permission", "Start the user service")) })

        click(activity.step(1))
        assertTrue(texts().toString(), settleUntil { "Shizuku is not available" in texts() && "OK" in texts() })
        click(okButton())
        assertTrue(settleUntil { "Shizuku is not available" !in texts() })

        shizuku.handOver(RuntimeEnvironment.getApplication())
        click(activity.step(0))
        click(activity.step(1))
        assertTrue(texts().toString(), settleUntil { "Done" in texts() && texts().any { it.startsWith("Returning automatically in") } })
        assertTrue(settleUntil { activity.isFinishing })
    }
}
