/*
 * Checks where LiveSettingsClick sends a user once MainActivity is running. Without premium, the
 * top screen becomes index 12. With premium, a camera permission request comes first with index 10
 * on top, and index 7 once it is granted. startLive saves the profile before setup, loads
 * AppConfigStore, sets premium and invokes the click. topScreen reads the index of the top
 * SettingsScreen on the navigator.
 */
package app.ui

import com.zalrelin.fakelive.UiDriver
import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import app.billing.AppConfigStore
import app.billing.AppSession
import app.settings.SettingsScreen
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.fakelive.MainActivity
import com.tencent.mmkv.MMKV
import com.zalrelin.fakelive.model.CCUser
import json.JsonHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/** The home page's start-live button: the paywall without premium when must_pay is set, else the camera and the live screen. */
@RunWith(RobolectricTestRunner::class)
class StartLiveTest {
    /**
     * One server per test instance, stopped in tearDown.
     */
    private val server = StubServer().start()

    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        System.setProperty("fakelive.baseUrl", server.baseUrl)
    }

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Null-safe, so a test that never started an activity still tears down.
        started?.pause()?.stop()?.destroy()
        stopKoin()
        server.stop()
    }

    private fun startLive(premium: Boolean): MainActivity {
        // The user as the server keeps it, saved before the start loads it (a user saved later is
        // written on IO, after the view model below reads it); a free price would count as premium.
        MMKV.defaultMMKV().encode("kUserProfile", JsonHolder.json.encodeToString(CCUser.serializer(), CCUser(vipPrice = server.price)))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started = controller
        val activity = controller.get()
        // runBlocking waits for AppConfigStore.load to finish before premium is set and the click
        // runs.
        runBlocking { AppConfigStore.load() }
        AppSession.currentUser().setHasUnlockedPremium(premium)
        // The click is invoked directly, with a fresh view model and null arguments, not through
        // the UI.
        LiveSettingsClick(LiveSettingsViewModel(), null).invoke(null)
        return activity
    }

    private fun topScreen() = (AppNavigator.navigator!!.lastItem as SettingsScreen).screenIndex

    @Test
    fun mustPayWithoutPremiumOpensThePaywall() {
        startLive(premium = false)
        assertEquals(12, topScreen())
    }

    @Test
    fun withPremiumTheGrantedCameraGoesLive() {
        val activity = startLive(premium = true)
        // Robolectric records the permission request instead of showing a dialog.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        assertEquals(10, topScreen())
        // Granting in the application shadow first makes permission checks agree with the result
        // passed next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        // After the granted result is handled and the looper idles, index 7 replaces index 10 on
        // top.
        assertEquals(7, topScreen())
    }
}
