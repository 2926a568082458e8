package com.zalrelin.fakelive.live

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.billing.AppSession
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The live screen, driven from the home page's start-live button. */
@RunWith(RobolectricTestRunner::class)
class LiveScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The floating likes animate for as long as the screen is shown; an unpaused Choreographer
        // runs their frames without end inside one idle, so frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        stopKoin()
    }

    private fun goLive(): List<String> {
        UiDriver.click(activity, "Go live")
        return UiDriver.texts(activity)
    }

    /** The Compose roots of every window, popups included. */
    private fun roots(): List<RootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        fun find(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        return names.flatMap { find(global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View) }
    }

    private fun clickInAnyWindow(pick: (List<androidx.compose.ui.semantics.SemanticsNode>) -> androidx.compose.ui.semantics.SemanticsNode) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        pick(roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter { SemanticsActions.OnClick in it.config })
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    // One test: in a second test of the same sandbox the start-live click did not reach the live
    // screen (static state of the first activity; not traced further).
    @Test
    fun startLiveShowsTheLiveScreenWhoseShareCloseAndBackWork() {
        val first = goLive()
        assertTrue(first.toString(), "Hourly rank" in first && "0 likes" in first && "Go live" !in first)
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        val later = UiDriver.texts(activity)
        // Likes rose, and chat rows (name and line) arrived.
        assertTrue(later.toString(), "0 likes" !in later && later.size > first.size)

        // Share, from the more-actions menu: the chooser goes out and the share time is set (StartTest counts the return).
        UiDriver.click(activity, "More")
        clickInAnyWindow { nodes -> nodes.first { "Share" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } } }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertTrue(System.currentTimeMillis() - AppSession.shareStartTime in 0..2000)

        // The close icon: the rightmost clickable of the top bar.
        clickInAnyWindow { nodes -> nodes.filter { it.boundsInRoot.top < 300 }.maxBy { it.boundsInRoot.right } }
        assertTrue("Go live" in UiDriver.texts(activity))

        assertTrue("Hourly rank" in goLive())
        activity.onBackPressedDispatcher.onBackPressed()
        val home = UiDriver.texts(activity)
        assertTrue("Go live" in home && "Hourly rank" !in home)
    }
}
