package com.zalrelin.fakelive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start: starts the stand-in backend server, runs MainActivity under Robolectric and writes a screenshot of its window. Kept out
 * of the test run; the README's start command picks it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartScreenshot {
    @Test
    fun start() {
        // The app's backend is the stand-in server on 127.0.0.1, which stays up for the run.
        System.setProperty("fakelive.baseUrl", server.StubServer().start().baseUrl)
        UiDriver.giveDeviceAnId()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        writeScreenshot(activity, "target/screenshot.png")
    }
}

/** Draws the activity's window into a PNG file at [path] and prints the file's path. */
fun writeScreenshot(activity: Activity, path: String) {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File(path).absoluteFile
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screenshot: $file")
}
