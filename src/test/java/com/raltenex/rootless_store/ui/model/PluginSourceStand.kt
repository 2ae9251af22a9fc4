package com.raltenex.rootless_store.ui.model

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raltenex.rootless_store.stubs.PluginSourceStubServer
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds; the view models resume on it. */
fun awaitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** A stand-in source serving [plugins] real plugin zips (hello-01.zip ...) and one environment zip. */
fun startStandIn(root: File, plugins: Int, userName: String? = null, passWord: String? = null): PluginSourceStubServer {
    val packages = File(root, "packages").apply { mkdirs() }
    for (i in 1..plugins) {
        val id = "com.example.hello%02d".format(i)
        writeZip(
            File(packages, "hello-%02d.zip".format(i)),
            "plugin.json" to """{"pluginID":"$id","installedVersion":"1.0.$i","pluginPackageName":"$id",
                "pluginRenderingName":"Hello $i","author":"Ann","iconURI":null,"pluginDescription":"Says hello",
                "entryPoint":"bin/run.sh","requiredEnvironment":"LIMITED"}""",
            "bin/run.sh" to "#!/bin/sh\necho hello $i\n",
        )
    }
    writeZip(
        File(packages, "zz-busybox.zip"),
        "environment.json" to """{"environmentID":"com.example.busybox","installedVersion":"1","environmentPackageName":
            "com.example.busybox","environmentRenderingName":"Busybox","author":"Bob","iconURI":null,
            "environmentDescription":"tools","entryPoint":"bin","requiredEnvironment":"LIMITED","ldLibraryPath":["lib"],"env":{}}""",
        "bin/busybox" to "#!/bin/sh\n",
    )
    return PluginSourceStubServer(root, userName = userName, passWord = passWord).apply { start() }
}

private fun writeZip(file: File, vararg entries: Pair<String, String>) =
    ZipOutputStream(file.outputStream()).use { zip ->
        entries.forEach { (name, text) ->
            zip.putNextEntry(ZipEntry(name))
            zip.write(text.toByteArray())
            zip.closeEntry()
        }
    }

/** Shows [content] in an activity; the returned root reads and clicks its semantics. */
fun setContentInActivity(content: @Composable () -> Unit): ViewRootForTest {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    return rootOf(activity.window.decorView)!!
}

private fun rootOf(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
    else -> null
}

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

private fun SemanticsNode.labels(): List<String> =
    (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

fun ViewRootForTest.texts(): List<String> = semanticsOwner.unmergedRootSemanticsNode.all().flatMap { it.labels() }

/** Clicks the innermost clickable node that shows [label]. */
fun ViewRootForTest.click(label: String) {
    val matches = semanticsOwner.unmergedRootSemanticsNode.all()
        .filter { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { label in it.labels() } }
    matches.first { node -> matches.none { it !== node && it.id in node.all().map(SemanticsNode::id) } }
        .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}
