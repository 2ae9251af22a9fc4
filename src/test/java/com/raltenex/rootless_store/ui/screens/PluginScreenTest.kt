/*
 * Opens the whole app with AppScreen.open, installs a zipped plugin whose run.sh writes its shell
 * PID to pidFile, prints tick and loops until the release file exists. Tests read the card's State
 * row, expecting "Great" while the script runs and "Stop" after it ends. Switching the plugin off
 * must kill the process found by that PID, and uninstalling must remove the card and the plugin's
 * directory. close creates release so any script still looping exits.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.AppScreen.Companion.zip
import com.raltenex.rootless_store.labels
import com.raltenex.rootless_store.subtree
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Plugins screen in the running app: a card shows the state of its plugin's runs, switching a
 * running plugin off aborts it, and uninstalling removes the card and the plugin's files.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PluginScreenTest {
    private val screen = AppScreen.open()
    /**
     * Creating and then deleting the temp file gives a unique path that does not exist yet;
     * creating it later ends the script's loop.
     */
    private val release = File.createTempFile("release", "").apply { delete() }
    /**
     * run.sh overwrites this file with its own PID, which the tests use to check whether the
     * process is still alive.
     */
    private val pidFile = File.createTempFile("pid", "")

    @After
    fun close() {
        // Done before closing the screen so a script left running by a failed test still exits.
        release.createNewFile()
        screen.close()
    }

    /** Installs a plugin that runs until [release] exists, opens it from its card and goes back. */
    private fun runTicksFromItsCard() {
        screen.deliver(
            AppScreen.viewZip(
                zip(
                    "plugin.json" to """{"pluginID":"com.example.ticks","installedVersion":"1","pluginPackageName":"com.example.ticks",
                        "pluginRenderingName":"Ticks","author":"me","pluginDescription":"waits","entryPoint":"run.sh",
                        "requiredEnvironment":"LIMITED"}""",
                    "run.sh" to "echo $$ > ${pidFile.path}\necho tick\nwhile [ ! -e ${release.path} ]; do sleep 0.1; done\n"
                )
            )
        )
        screen.settleUntil { "Ticks" in it }
        screen.click("Ticks")
        // The tick line proves the script started before the test goes back to the card.
        assertTrue(screen.texts().toString(), "tick" in screen.settleUntil { "tick" in it })
        screen.click("Back")
    }

    /** The card's State row. */
    private fun state(texts: List<String>) = texts.getOrNull(texts.indexOf("State") + 1)

    @Test
    fun theCardShowsRunningWhileThePluginRunsAndStoppedAfterItEnds() {
        runTicksFromItsCard()
        assertEquals("Great", state(screen.settleUntil { state(it) == "Great" }))

        release.createNewFile()
        assertEquals("Stop", state(screen.settleUntil { state(it) == "Stop" }))
    }

    @Test
    fun switchingARunningPluginOffAbortsItAndUninstallRemovesItsCardAndFiles() {
        runTicksFromItsCard()
        screen.settleUntil { state(it) == "Great" }
        val pid = pidFile.readText().trim().toLong()

        screen.click("(On)")
        // Waits for both the Off label and the process to disappear, since the UI and the kill can
        // finish at different times.
        val off = screen.settleUntil { "(Off)" in it && !ProcessHandle.of(pid).isPresent }
        assertTrue(off.toString(), "(Off)" in off && state(off) == "Stop" && !ProcessHandle.of(pid).isPresent)

        screen.click("Edit")
        // The card's close badge is its one control without a label.
        screen.nodes().single { SemanticsActions.OnClick in it.config && it.subtree().all { node -> node.labels().isEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertFalse(screen.settleUntil { "Ticks" !in it }.toString(), "Ticks" in screen.texts())
        // Uninstall must also delete the plugin's directory under filesDir, not just the card.
        assertFalse(File(RuntimeEnvironment.getApplication().filesDir, "plugins/com.example.ticks").exists())
    }
}
