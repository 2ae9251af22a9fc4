package com.raltenex.rootless_store

import com.raltenex.rootless_store.AppScreen.Companion.zip
import org.junit.After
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
    private lateinit var screen: AppScreen

    @After
    fun close() = screen.close()

    @Test
    fun startsOnHomeAndEachBottomItemOpensItsScreen() {
        screen = AppScreen.open()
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
        screen = AppScreen.open()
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
    fun eachErrorFromAViewModelShowsTheErrorDialogWithItsTextAlsoWhenItRepeats() {
        // A zip with no manifest: the plugin view model reports the failed install, each time it is opened.
        val broken = zip("readme.txt" to "not a package")
        screen = AppScreen.open(AppScreen.viewZip(broken))
        repeat(2) { time ->
            if (time > 0) screen.deliver(AppScreen.viewZip(broken))
            val texts = screen.settleUntil { "OK" in it }
            assertTrue(texts.toString(), "Not a plugin or environment package" in texts && "OK" in texts)
            screen.click("OK")
            assertFalse(screen.texts().toString(), "OK" in screen.texts())
        }
    }
}
