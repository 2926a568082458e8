/*
 * Drives CaseDispatcher with the session's user view model under Robolectric, then reads the
 * outcome back from AppSession after the main looper has drained.
 */
package app.actions

import app.billing.AppSession
import com.zalrelin.components.tools.UiImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CaseDispatcherTest {
    @After
    fun tearDown() {
        // Koin is started again by each test's app start, so it has to be stopped after every
        // test, or the next start fails because Koin is already running.
        stopKoin()
    }

    // Kind 17 takes the picker's images: the first becomes the custom avatar, the rest are ignored.
    @Test
    fun pickedImageBecomesTheAvatar() {
        val first = UiImage("a", "content://media/1", "1.jpg")
        CaseDispatcher(17, AppSession.userViewModel)(listOf(first, UiImage("b", "content://media/2", "2.jpg")))
        // Runs the work the dispatcher queued on the main looper before the user is read.
        ShadowLooper.idleMainLooper()
        assertEquals(first, AppSession.currentUser().customAvatarData)
    }
}
