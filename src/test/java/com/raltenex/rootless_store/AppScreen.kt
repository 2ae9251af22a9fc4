package com.raltenex.rootless_store

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The running app seen the way a person sees it: the texts on screen (icons by their description,
 * in brackets), clicks, long presses, typing, scrolling and system back, and a picture of the
 * screen. Compose's ui-test is not served, so this reads the semantics tree of each window of the
 * current activity (the activity, its dialogs, sheets and popups). When the app starts one of its
 * own activities, that one is the current activity until it finishes. Frames run only as the clock
 * moves: Compose popups poll every frame and would never let the looper idle.
 */
class AppScreen private constructor(first: ActivityController<out Activity>) {
    private val controllers = mutableListOf(first)
    val activity: Activity get() = controllers.last().get()

    /** Intents the app sent to other apps (system settings, the share sheet), oldest first. */
    val startedElsewhere = mutableListOf<Intent>()

    companion object {
        /** Starts the app on MainActivity, with [intent] as another app would send it. */
        fun open(intent: Intent? = null): AppScreen {
            ShadowChoreographer.setPaused(true)
            val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
            return AppScreen(controller.setup()).also { it.settle() }
        }

        /** Shows [content] alone in an activity, for a screen tried without the rest of the app. */
        fun show(content: @Composable () -> Unit): AppScreen {
            ShadowChoreographer.setPaused(true)
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            controller.get().setContent(content = content)
            return AppScreen(controller).also { it.settle(300) }
        }

        /** The VIEW intent a file manager sends for a zip. */
        fun viewZip(zip: File): Intent = Intent(Intent.ACTION_VIEW)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setDataAndType(Uri.fromFile(zip.absoluteFile), "application/zip")

        /** A zip file of the named text entries. */
        fun zip(vararg entries: Pair<String, String>): File = File.createTempFile("package", ".zip").apply {
            ZipOutputStream(outputStream()).use { zip ->
                entries.forEach { (name, text) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(text.toByteArray())
                    zip.closeEntry()
                }
            }
        }
    }

    /** Hands [intent] to MainActivity (onNewIntent), as another app does while it is open. */
    fun deliver(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        (controllers.first() as ActivityController<MainActivity>).newIntent(intent)
        settle()
    }

    /**
     * Lets frames, the main looper and the app's background work run for [millis]; follows an
     * activity the app starts and goes back from one that finishes.
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { intent ->
                if (intent.component?.packageName != activity.packageName) startedElsewhere += intent
                else {
                    controllers.last().pause().stop()
                    controllers += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
                }
            }
            if (controllers.size > 1 && activity.isFinishing) {
                controllers.removeAt(controllers.lastIndex).destroy()
                controllers.last().restart().start().resume()
            }
        }
    }

    /** Settles until [condition] holds or [millis] have passed. */
    fun settleUntil(millis: Long = 10_000, condition: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + millis
        while (!condition(texts()) && System.currentTimeMillis() < end) settle(100)
        return texts()
    }

    /** Closes the app's activities and leaves no paused frame behind for later tests. */
    fun close() {
        controllers.reversed().forEach { it.destroy() }
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The current activity's windows, the activity first and the topmost last. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val own = views.filter { view -> generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        return listOf(activity.window.decorView) + (own - activity.window.decorView)
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(window: View): List<SemanticsNode> =
        composeRoot(window)?.semanticsOwner?.unmergedRootSemanticsNode?.subtree().orEmpty()

    /** Every semantics node of the current activity's windows. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { nodes(it) }

    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /** Types [text] into the field that shows [label], as a person types it. */
    fun type(label: String, text: String) {
        val field = nodes().firstOrNull { field -> SemanticsActions.SetText in field.config && field.subtree().any { label in it.labels() } }
            ?: error("No field shows \"$label\"; on screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /**
     * What shows [name] (a text, or an icon's description) and takes [action], in the topmost
     * window that has one; a bottom-navigation tab first; `Name#2` is the second that shows Name.
     * A disabled one cannot be pressed. Waits up to ten seconds for it to show, as a person waits.
     */
    private fun find(name: String, action: SemanticsPropertyKey<*>): SemanticsNode {
        val numbered = Regex("(.+)#(\\d+)").matchEntire(name)?.groupValues
        val label = numbered?.get(1) ?: name
        val index = numbered?.get(2)?.toInt()?.minus(1) ?: 0
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val candidates = windows().reversed().map { window ->
                nodes(window).filter { label in it.labels() || "[$label]" in it.labels() }
                    .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { action in it.config } }
                    .filter { SemanticsProperties.Disabled !in it.config }
            }.firstOrNull { it.isNotEmpty() }.orEmpty()
            val found = candidates.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab } ?: candidates.getOrNull(index)
            if (found != null) return found
            check(System.currentTimeMillis() < end) { "Nothing to press shows \"$name\"; on screen: ${texts()}" }
            settle(100)
        }
    }

    fun click(name: String) {
        find(name, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun longClick(name: String) {
        find(name, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
    }

    /** Scrolls the largest list of the topmost window down by most of its height. */
    fun scrollDown() {
        val list = windows().reversed().firstNotNullOfOrNull { window ->
            nodes(window).filter { SemanticsProperties.VerticalScrollAxisRange in it.config }.maxByOrNull { it.size.height }
        } ?: error("Nothing scrolls; on screen: ${texts()}")
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.size.height * 0.8f)
        settle()
    }

    /** Presses the system back key on the topmost window. */
    fun back() {
        val window = windows().last()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle()
    }

    /** Draws the activity and its other windows (dialogs centred, popups where they sit) into a PNG. */
    fun writePng(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // Drawn twice: a popup drawn into a picture for the first time draws nothing until a frame has run.
        repeat(2) {
            if (it == 1) settle(100)
            val canvas = Canvas(bitmap.apply { eraseColor(0) })
            decor.draw(canvas)
            windows().drop(1).forEach { window ->
                val params = window.layoutParams as WindowManager.LayoutParams
                canvas.save()
                if (params.gravity == Gravity.START or Gravity.TOP) canvas.translate(params.x.toFloat(), params.y.toFloat())
                else {
                    canvas.drawColor(0x66000000)
                    canvas.translate((decor.width - window.width) / 2f, (decor.height - window.height) / 2f)
                }
                window.draw(canvas)
                canvas.restore()
            }
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** This node and all below it. */
fun SemanticsNode.subtree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.subtree() }

/** What a person sees of this node: its texts, an icon's description in brackets, a switch's state. */
fun SemanticsNode.labels(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
        listOfNotNull(config.getOrNull(SemanticsProperties.ToggleableState)?.let { "($it)" })
