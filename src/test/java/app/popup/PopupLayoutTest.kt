/*
 * Builds a PopupLayout by hand, places it under the activity's first content child, and checks
 * that one back press calls its onDismiss exactly once. The content and the composition flag are
 * set before the view is attached. The main looper then idles 200 ms before back is pressed.
 */
package app.popup

import androidx.compose.material3.Text
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A popup hosted in the activity's window calls its current onDismiss on back. */
@RunWith(RobolectricTestRunner::class)
class PopupLayoutTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun backDismissesThePopup() {
        UiDriver.giveDeviceAnId()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var dismissed = 0
        val popup = PopupLayout(null, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0), UUID.randomUUID())
        popup.content.value = { Text("In the popup") }
        popup.shouldCreateComposition = true
        popup.parentView.addView(popup)
        // onDismiss is a mutable holder set only after attaching, so the count shows the popup
        // reads its current value when back arrives.
        popup.onDismiss.value = { dismissed++ }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, dismissed)
    }
}
