/*
 * Drives the overlays MainActivity draws (timed messages, the alert dialog, modal sheets and the
 * image viewer) by changing their shared state, then reads the Compose semantics. That state lives
 * in static holders, so setUp resets it before starting the activity. idle pushes pending snapshot
 * changes to Compose and advances the main looper. nodes walks a view tree to each Compose root
 * and flattens its semantics, which lets tests find text and click actions inside a dialog's
 * separate window as well.
 */
package app.popup

import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.components.tools.GlobalUiState
import com.zalrelin.components.tools.MessageCenter
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import screens.BaseScreen

/** Messages, alerts, sheets and the image viewer, drawn by MainActivity over the home page. */
@RunWith(RobolectricTestRunner::class)
class GlobalUiTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        AppNavigator.viewer.items.value = null
        AppNavigator.modalStack.clear()
        GlobalUiState.message.value = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle(ms: Long) {
        // State set from test code outside composition is only seen by recomposition after apply
        // notifications go out; without this step, advancing the looper might not redraw.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    }

    private fun nodes(root: View): List<SemanticsNode> {
        idle(100)
        // Depth-first search: a view that is a Compose root is returned without looking inside it,
        // a ViewGroup's children are searched in turn, and any other view yields nothing.
        fun find(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        // Passing false reads the unmerged tree, so each Text keeps its own node with its own Text
        // property.
        return find(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    private fun texts() = UiDriver.texts(activity)

    @Test
    fun aMessageHidesAfterItsTimeWhileALoadingMessageStays() {
        // An error message is still shown at 200 ms and gone by 3200 ms, while a loading message
        // is still there after 5000 ms.
        MessageCenter.show("Saved", MessageType.error)
        idle(200)
        assertTrue("Saved" in texts())
        idle(3000)
        assertFalse("Saved" in texts())

        MessageCenter.show("Loading", MessageType.loading)
        idle(5000)
        assertTrue("Loading" in texts())
    }

    @Test
    fun anAlertShowsAndItsConfirmDismissesIt() {
        MessageCenter.alert("Update needed")
        // The first nodes call serves only to idle so the dialog can appear; ShadowDialog then
        // gives the latest dialog, whose own window holds its Compose root.
        val dialog = nodes(activity.window.decorView).let { ShadowDialog.getLatestDialog() }
        val dialogNodes = nodes(dialog.window!!.decorView)
        assertTrue(dialogNodes.any { "Update needed" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } })
        var ok: SemanticsNode? = dialogNodes.first { "OK" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
        // In the unmerged tree the text node is not itself clickable, so the loop climbs to the
        // nearest ancestor that carries OnClick.
        while (SemanticsActions.OnClick !in ok!!.config) ok = ok.parent
        ok.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        assertNull(GlobalUiState.alert.value)
        assertFalse(dialog.isShowing)
    }

    class NoteScreen : BaseScreen() {
        @Composable
        override fun content() = Text("Sheet body")
    }

    @Test
    fun aSheetOpensOverTheScreenAndClosesWithBack() {
        // present pushes the screen onto the modal stack; more than one text on screen shows the
        // home page is still drawn beneath the sheet.
        AppNavigator.present(NoteScreen())
        idle(500)
        assertTrue("Sheet body" in texts())
        assertTrue(texts().size > 1)

        // Back closes the top sheet, which leaves the modal stack empty.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertFalse("Sheet body" in texts())
        assertTrue(AppNavigator.modalStack.isEmpty())
    }

    @Test
    fun theViewerShowsItsPageCountAndClosesOnATap() {
        // Start index 1 of three shows "2/3", so the counter is one-based; the second show gives
        // no index, so only the total is checked.
        AppNavigator.viewer.show(listOf("a.png", "b.png", "c.png"), 1)
        idle(500)
        assertTrue("2/3" in texts())
        AppNavigator.viewer.show(listOf("x.png", "y.png"))
        idle(500)
        assertTrue(texts().any { it.endsWith("/2") })

        // The pager is the node with a horizontal scroll range, and it holds exactly one clickable
        // node; tapping that node clears the viewer's items.
        val pager = nodes(activity.window.decorView).first { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        fun clickable(n: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsActions.OnClick in n.config) listOf(n) else emptyList()) + n.children.flatMap { clickable(it) }
        clickable(pager).single().config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
        assertNull(AppNavigator.viewer.items.value)
        assertEquals(emptyList<String>(), texts().filter { it == "2/3" })
    }
}
