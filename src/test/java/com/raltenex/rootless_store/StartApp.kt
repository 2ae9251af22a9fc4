package com.raltenex.rootless_store

import java.io.File
import moe.shizuku.standin.ShizukuServerStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test (its name keeps it out of `mvn test`): runs the real app
 * (RootlessStoreApp, MainActivity) in Robolectric, the Android host.
 *
 *     mvn -B -q test -Dtest=StartApp [-Dshizuku] [-Dzip=package.zip] [-Dclick=Plugins,...] [-Dwait=ms] [-Dpng=file.png]
 *
 * With -Dshizuku the Shizuku stand-in hands its binder to the app first, as the Shizuku app does on a
 * phone. With -Dzip the app is opened by a VIEW intent for that zip, as a file manager opens it.
 * -Dclick clicks, in order, what shows each name (a bottom-navigation label, a text, an icon's
 * description); `Label=text` types the text into the field that shows Label, `:long Name`
 * long-presses what shows Name, `:scroll` scrolls the screen's list down and `:back` presses back.
 * An activity the app starts takes the items until it finishes.
 * Then it waits (-Dwait, default 2000 ms), prints the texts on screen and writes a PNG of it
 * (default target/app-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        if (System.getProperty("shizuku") != null) ShizukuServerStandIn().handOver(RuntimeEnvironment.getApplication())
        val screen = AppScreen.open(System.getProperty("zip")?.let { AppScreen.viewZip(File(it)) })
        System.getProperty("click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            when {
                it == ":scroll" -> screen.scrollDown()
                it == ":back" -> screen.back()
                it.startsWith(":long ") -> screen.longClick(it.removePrefix(":long "))
                '=' in it -> screen.type(it.substringBefore('='), it.substringAfter('='))
                else -> screen.click(it)
            }
        }
        screen.settle(System.getProperty("wait")?.toLong() ?: 2000)
        val png = File(System.getProperty("png") ?: "target/app-screen.png")
        screen.writePng(png)
        println(screen.texts().joinToString("\n"))
        screen.startedElsewhere.forEach { println("(sent to another app: ${it.action})") }
        println("Screen written to ${png.absolutePath}")
    }
}
