package app.sheet

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.locale.AppLanguage
import app.locale.LocalizedStrings
import com.zalrelin.components.tools.DisplayMode
import com.zalrelin.components.tools.currentDisplayMode
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The home page's display-mode row opens its selection sheet; a pick closes it and is applied. */
@RunWith(RobolectricTestRunner::class)
class SelectionSheetTest {
    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        LocalizedStrings.languageModel.localeState.value = AppLanguage.english
        currentDisplayMode.value = DisplayMode.system
        // The sheet's drag handle keeps a tooltip in a Popup window, and a Popup asks for a frame
        // after every frame to follow its anchor on screen. An unpaused Choreographer runs each of
        // those frames at once without moving the clock, so idling would never end.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopKoin()

    private fun nodes(root: View): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        fun find(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        return find(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    @Test
    fun aPickInTheDisplayModeSheetClosesItAndIsApplied() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UiDriver.click(activity, "Display mode")
        val sheet = ShadowDialog.getLatestDialog()
        var dark: SemanticsNode? = nodes(sheet.window!!.decorView).first { n ->
            "Dark" in n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }
        while (SemanticsActions.OnClick !in dark!!.config) dark = dark.parent
        dark.config[SemanticsActions.OnClick].action!!.invoke()
        nodes(activity.window.decorView)

        assertEquals(DisplayMode.dark, currentDisplayMode.value)
        assertFalse(sheet.isShowing)
    }
}
