/*
 * Checks how UserViewModel keeps the profile as JSON in MMKV under kUserProfile and how it syncs
 * with a local StubServer. Saves run in the background and are not awaited, so both tests poll
 * MMKV every 20 ms with a 5-second deadline instead of reading it at once. If the deadline passes,
 * the test goes on with whatever is stored.
 */
package app.billing

import com.tencent.mmkv.MMKV
import com.zalrelin.fakelive.UiDriver
import com.zalrelin.fakelive.model.CCUser
import json.JsonHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @Before
    fun setUp() = UiDriver.giveDeviceAnId()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun profileSurvivesARestartOverAnOlderMmkvCopy() {
        // An older copy is written first, so a restart that reads the stored string must find the
        // updated profile rather than this one.
        MMKV.defaultMMKV().encode("kUserProfile", JsonHolder.json.encodeToString(CCUser.serializer(), CCUser(nickname = "Old")))
        UserViewModel().updateUser(CCUser(nickname = "New", avatarName = "avatar_2"))
        // The save runs on IO and is not awaited.
        val deadline = System.currentTimeMillis() + 5_000
        while (MMKV.defaultMMKV().decodeString("kUserProfile")?.contains("New") != true && System.currentTimeMillis() < deadline) Thread.sleep(20)

        // A fresh view model plays the restarted app, and loadUserProfile reads back what the
        // first one saved.
        val restarted = UserViewModel()
        runBlocking { restarted.loadUserProfile() }
        assertEquals("New", restarted.getUser().nickname)
        assertEquals("avatar_2", restarted.getUser().avatarName)
    }

    @Test
    fun syncTakesIdAndVipFromTheServerAndKeepsTheNickname() {
        val server = StubServer().start()
        System.setProperty("fakelive.baseUrl", server.baseUrl)
        try {
            val viewModel = UserViewModel()
            viewModel.userState.value = CCUser(nickname = "Bob")
            runBlocking { app.api.ApiService.postLogin() }
            // Login makes the server create and keep a user; the test then changes that kept
            // user's vip, so a value that could only come from the sync becomes visible.
            val kept = server.users.values.single().apply { vip = 99 }

            runBlocking { viewModel.userSync() }
            // The id and vip come from the server, while the nickname set locally before the sync
            // survives.
            assertEquals(kept.id, viewModel.getUser().id)
            assertEquals(99, viewModel.getUser().vip)
            assertEquals("Bob", viewModel.getUser().nickname)
            val deadline = System.currentTimeMillis() + 5_000
            // Waits until the synced id has been saved, so the background save ends before the
            // server stops and the address is reset.
            while (MMKV.defaultMMKV().decodeString("kUserProfile")?.contains(kept.id) != true && System.currentTimeMillis() < deadline) Thread.sleep(20)
        } finally {
            // The property is process-wide, so it is pointed away from this server before the
            // server stops.
            System.setProperty("fakelive.baseUrl", "http://127.0.0.1:9")
            server.stop()
        }
    }
}
