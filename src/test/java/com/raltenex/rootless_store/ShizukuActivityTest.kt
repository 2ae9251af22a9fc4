/*
 * Opens the app on Home through AppScreen and long-presses the status chip to reach
 * ShizukuActivity. Before shizuku.handOver is called, starting the user service must fail into the
 * error dialog. After the handover, both steps must succeed and the Done sheet must show its
 * countdown. The screen must then return to MainActivity without a further press, and tearDown
 * stops shizuku before closing the screen.
 */
package com.raltenex.rootless_store

import moe.shizuku.standin.ShizukuServerStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Shizuku screen (ShizukuActivity, opened from Home): its two authorisation steps, a failing
 * step in the error dialog, and the success sheet that returns to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ShizukuActivityTest {
    private val shizuku = ShizukuServerStandIn()
    /**
     * Built with each test instance, so the app is already open on Home when the test method
     * starts.
     */
    private val screen = AppScreen.open()

    @After
    fun tearDown() {
        shizuku.stop()
        screen.close()
    }

    @Test
    fun aStepFailsIntoTheErrorDialogWithoutShizukuAndBothStepsLeadBackWithIt() {
        // The chip's full text varies with the status, so the test finds it by prefix and then
        // presses it by that exact text.
        val chip = screen.settleUntil { texts -> texts.any { it.startsWith("Overall: ") } }.first { it.startsWith("Overall: ") }
        screen.longClick(chip)
        val steps = listOf("Shizuku Auth", "Grant Shizuku permission", "Start the user service")
        assertTrue(screen.texts().toString(), screen.activity is ShizukuActivity && screen.settleUntil { it.containsAll(steps) }.containsAll(steps))

        // The #2 suffix picks the second Start, which belongs to the user-service step.
        screen.click("Start#2")
        assertTrue(screen.settleUntil { "Shizuku is not available" in it && "OK" in it }.toString(), "OK" in screen.texts())
        screen.click("OK")
        assertTrue("Shizuku is not available" !in screen.texts())

        shizuku.handOver(RuntimeEnvironment.getApplication())
        // The permission is granted first and the service started second, in the order the steps
        // show.
        screen.click("Start")
        screen.click("Start#2")
        val done = screen.settleUntil { "Done" in it && it.any { text -> text.startsWith("Returning automatically in") } }
        assertTrue(done.toString(), "Done" in done)
        // The sheet's countdown finishing ShizukuActivity is what makes MainActivity the current
        // activity again.
        screen.settleUntil { screen.activity is MainActivity }
        assertTrue(screen.activity is MainActivity)
    }
}
