package com.raltenex.rootless_store

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The running app (RootlessStoreApp and MainActivity, joined by the checked-in component): it opens on
 * Home inside the start container, the bottom navigation opens each screen, a zip opened with the app
 * is installed, and a view model's error reaches the container's error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppShellTest {
    private fun zip(vararg entries: Pair<String, String>): File =
        File.createTempFile("package", ".zip").apply {
            ZipOutputStream(outputStream()).use { zip ->
                entries.forEach { (name, text) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(text.toByteArray())
                    zip.closeEntry()
                }
            }
        }

    @Test
    fun startsOnHomeAndEachBottomItemOpensItsScreen() {
        val screen = AppScreen.open()
        val home = screen.settleUntil { "Device status" in it }
        assertTrue(home.toString(), home.containsAll(listOf("Device status", "Home", "Plugins", "Sources")))

        screen.click("Plugins")
        assertTrue(screen.texts().toString(), "[Install plugin]" in screen.texts())
        screen.click("Sources")
        assertTrue(screen.texts().toString(), "No sources" in screen.texts())
        screen.click("Home")
        assertTrue(screen.texts().toString(), "Device status" in screen.texts())
    }

    @Test
    fun aZipOpenedWithTheRunningAppEndsInThePluginsList() {
        val screen = AppScreen.open()
        screen.deliver(
            AppScreen.viewZip(
                zip(
                    "plugin.json" to """{"pluginID":"com.example.hello","installedVersion":"1.0.0",
                        "pluginPackageName":"com.example.hello","pluginRenderingName":"Hello","author":"me",
                        "pluginDescription":"prints hello","entryPoint":"bin/run.sh","requiredEnvironment":"LIMITED"}""",
                    "bin/run.sh" to "echo hello"
                )
            )
        )
        val texts = screen.settleUntil { "Hello" in it }
        assertTrue(texts.toString(), "Hello" in texts && "1 plugin" in texts)
    }

    @Test
    fun anErrorFromAViewModelShowsTheErrorDialog() {
        // A zip with no manifest: the plugin view model reports the failed install.
        val screen = AppScreen.open(AppScreen.viewZip(zip("readme.txt" to "not a package")))
        val texts = screen.settleUntil { "OK" in it }
        assertTrue(texts.toString(), "OK" in texts)
        screen.click("OK")
        assertFalse(screen.texts().toString(), "OK" in screen.texts())
    }
}
