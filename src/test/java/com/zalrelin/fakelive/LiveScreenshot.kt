package com.zalrelin.fakelive

import android.Manifest
import app.billing.AppSession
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
 * A screenshot of the live screen, gone live from the home page as a premium user, after a few seconds of the session. Kept out of
 * the test run like the start; the README names its command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveScreenshot {
    @Test
    fun live() {
        System.setProperty("fakelive.baseUrl", server.StubServer().start().baseUrl)
        UiDriver.giveDeviceAnId()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Frames run as the clock moves, as they follow vsync on a device.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppSession.currentUser().setHasUnlockedPremium(true)
        UiDriver.click(activity, "Go live")
        // A few seconds of the session, its state sent on to the composition as it changes.
        repeat(60) { UiDriver.texts(activity) }
        writeScreenshot(activity, "target/live.png")
    }
}
