package com.raltenex.rootless_store

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The running MainActivity seen the way a person sees it: the texts on screen (icons by their
 * description, in brackets), clicks by text or description, and a picture of the screen. Compose's
 * ui-test is not served, so this reads the semantics tree of each window (the activity and any
 * dialog).
 */
class AppScreen private constructor(private val controller: ActivityController<MainActivity>) {
    val activity: Activity get() = controller.get()

    companion object {
        /** Starts the app on MainActivity, with [intent] as another app would send it. */
        fun open(intent: Intent? = null): AppScreen {
            val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
            return AppScreen(controller.setup()).also { it.settle() }
        }

        /** The VIEW intent a file manager sends for a zip. */
        fun viewZip(zip: File): Intent = Intent(Intent.ACTION_VIEW)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setDataAndType(Uri.fromFile(zip.absoluteFile), "application/zip")
    }

    /** Hands [intent] to the running activity (onNewIntent), as another app does while it is open. */
    fun deliver(intent: Intent) {
        controller.newIntent(intent)
        settle()
    }

    /** Lets frames, the main looper and the app's background work run for [millis]. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Settles until [condition] holds or [millis] have passed. */
    fun settleUntil(millis: Long = 10_000, condition: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + millis
        while (!condition(texts()) && System.currentTimeMillis() < end) settle(100)
        return texts()
    }

    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(): List<SemanticsNode> =
        windows().mapNotNull { composeRoot(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
            listOfNotNull(config.getOrNull(SemanticsProperties.ToggleableState)?.let { "($it)" })

    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /** Types [text] into the field that shows [label], as a person types it. */
    fun type(label: String, text: String) {
        val field = nodes().firstOrNull { field -> SemanticsActions.SetText in field.config && all(field).any { label in it.labels() } }
            ?: error("No field shows \"$label\"; on screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Clicks what shows [name] (a text, or an icon's description); a bottom-navigation tab first. */
    fun click(name: String) {
        val clickables = nodes()
            .filter { name in it.labels() || "[$name]" in it.labels() }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        val target = clickables.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
            ?: clickables.firstOrNull()
            ?: error("Nothing to click shows \"$name\"; on screen: ${texts()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Draws the activity, and any dialog centred over it, into a PNG (needs native graphics). */
    fun writePng(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        windows().drop(1).forEach { dialog ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((decor.width - dialog.width) / 2f, (decor.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
