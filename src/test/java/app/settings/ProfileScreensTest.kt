/*
 * Checks two profile screens reached from the home page: the nickname editor and the avatar
 * picker. The helpers work on Compose semantics directly. nodes idles the main looper 100 ms and
 * gathers the nodes of every Compose root under the decor view. type fills the first text field,
 * and save taps Save and polls until no progress indicator is left. The avatar test feeds the
 * picker's result back through Robolectric's activity shadow, then checks a pixel of a
 * native-graphics drawing.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.billing.AppSession
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    @Before
    fun setUp() = UiDriver.giveDeviceAnId()

    @After
    fun tearDown() = stopKoin()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Idling first runs posted main-thread work, so the tree read below reflects it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Depth-first: a view that is a Compose root ends its branch, a ViewGroup searches each
        // child, and any other view adds nothing.
        fun find(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        // getAllSemanticsNodes(false) reads the unmerged tree, so texts and actions stay on the
        // nodes that declare them.
        return find(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    private fun type(activity: Activity, text: String) {
        // The first node with SetText in tree order is filled, so the screen's single or first
        // text field is the one typed into.
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Taps Save, then waits while the save and its sync run. */
    private fun save(activity: Activity) {
        UiDriver.click(activity, "Save")
        val deadline = System.currentTimeMillis() + 5_000
        // Checks every 20 ms while any progress-bar node shows, for at most 5 000 ms. On timeout
        // it returns quietly and the next assertion decides.
        while (System.currentTimeMillis() < deadline && nodes(activity).any { SemanticsProperties.ProgressBarRangeInfo in it.config }) Thread.sleep(20)
    }

    @Test
    fun oneCharacterNicknameIsRefusedAndThreeAreSavedAndShownOnTheHomePage() {
        val activity = start()
        val name = AppSession.currentUser().nickname
        UiDriver.click(activity, name)
        assertTrue("Change nickname" in UiDriver.texts(activity))

        // A one-character name is refused: after saving, the stored nickname is still the
        // original.
        type(activity, "A")
        save(activity)
        assertEquals(name, AppSession.currentUser().nickname)

        type(activity, "Bob")
        save(activity)
        assertEquals("Bob", AppSession.currentUser().nickname)

        // Back returns to the home page, which must now show the new name.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("Bob" in UiDriver.texts(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedImageBecomesTheAvatar() {
        // A 16x16 red PNG in the cache dir plays the picked image; red makes the avatar's centre
        // pixel checkable later.
        val file = File(activityDir(), "picked.png")
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val activity = start()
        // The avatar button sits just before the nickname button in the stats row.
        val nickname = nodes(activity).first { AppSession.currentUser().nickname in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }.parent!!
        val row = nickname.parent!!.children
        // The avatar is the sibling at the index just before the nickname button; were the button
        // first, index -1 would throw.
        val avatar = row[row.indexOfFirst { it.id == nickname.id } - 1]
        avatar.config[SemanticsActions.OnClick].action!!()

        // Robolectric records the picker intent instead of launching it, and its result is handed
        // back by hand.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The picked file's URI string becomes the avatar's imageUri.
        assertEquals(Uri.fromFile(file).toString(), AppSession.currentUser().customAvatarData!!.imageUri)

        val view = activity.window.decorView
        // Drawing the decor view into a bitmap relies on the NATIVE graphics mode set on this
        // test.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The avatar's bounds come from a fresh tree, read after the pick has been drawn in.
        val centre = nodes(activity).first { it.id == avatar.id }.boundsInWindow.center
        assertEquals(Color.RED, shot.getPixel(centre.x.toInt(), centre.y.toInt()))
    }

    private fun activityDir() = org.robolectric.RuntimeEnvironment.getApplication().cacheDir
}
