/*
 * Checks the model generators and the kotlinx.serialization models. Random users and gifts must
 * stay within their ranges and name drawables that exist. LiveSettings, CCUser, CCConfig and
 * ChatMessage are decoded and round-tripped through JsonHolder.json, which covers class defaults,
 * unknown keys, explicit nulls and required fields. Drawables are resolved by name at runtime, so
 * a missing resource shows up as the id 0.
 */
package com.zalrelin.fakelive.model

import app.billing.PayMethod
import gift.GiftEffects
import json.JsonHolder
import kotlinx.serialization.SerializationException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @After
    fun tearDown() = stopKoin()

    private fun drawable(name: String): Int {
        val context = RuntimeEnvironment.getApplication()
        // getIdentifier returns 0 when no drawable has that name.
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    @Test
    fun generatorsStayInsideTheirRangesAndFindTheirResources() {
        // 300 draws are used to spread the checks across the generators' random ranges.
        repeat(300) {
            val user = RandomUser.createRandomUser()
            val level = user.userLevel.level
            assertTrue(level in 1..60)
            // Levels 1–19 map to level_icon_1, 20–39 to level_icon_2 and 40–60 to level_icon_3.
            // For example, level 39 gives level_icon_2.
            val icon = when { level < 20 -> "level_icon_1"; level < 40 -> "level_icon_2"; else -> "level_icon_3" }
            assertEquals(icon, user.userLevel.iconName)
            // The pattern accepts random_avatar_1 through random_avatar_52: [1-9] covers 1–9,
            // [1-4][0-9] covers 10–49, and 5[0-2] covers 50–52.
            assertTrue(user.avatarName, Regex("random_avatar_([1-9]|[1-4][0-9]|5[0-2])").matches(user.avatarName))
            assertNotEquals(0, drawable(user.avatarName))
            // An id with no string resource comes back as the number itself.
            assertTrue(user.username, user.username.isNotEmpty() && user.username.toIntOrNull() == null)
        }
        val levelOne = (1..100).map { GiftEffects.create(1) }
        // Level 1 gifts may only use the ice-cream or star images.
        assertTrue(levelOne.all { it.imageName in setOf("tk_gift_icecream", "tk_gift_star") })
        val levelThree = (1..300).map { GiftEffectModel.createGift(3) }
        // Across 300 draws, level 3 produces exactly six distinct image names.
        assertEquals(6, levelThree.map { it.imageName }.toSet().size)
        // As with usernames, a gift name that parses as an integer would mean an unresolved string
        // id.
        assertTrue(levelThree.all { drawable(it.imageName) != 0 && it.giftName.toIntOrNull() == null })
        // Level 7 is expected to give the ice-cream image.
        assertEquals("tk_gift_icecream", GiftEffectModel.createGift(7).imageName)
    }

    @Test
    fun liveSettingsAndServerJsonGoThroughTheModelSerializers() {
        val json = JsonHolder.json
        val settings = LiveSettings(popularityLevel = 4, chatIntensity = 3, likeIntensity = 2, giftEffect = 3)
        // Round-trip equality relies on LiveSettings comparing by value.
        assertEquals(settings, json.decodeFromString(LiveSettings.serializer(), json.encodeToString(LiveSettings.serializer(), settings)))
        // A missing key takes the class default, not zero.
        assertEquals(LiveSettings(chatIntensity = 2), json.decodeFromString(LiveSettings.serializer(), """{"chatIntensity":2}"""))

        // The "extra" key is unknown to CCUser. A default kotlinx Json throws on unknown keys, so
        // this decode only passes if JsonHolder.json ignores them.
        val user = json.decodeFromString(CCUser.serializer(),
            """{"id":"42","nickname":"Ann","customAvatarData":{"id":"a","uriString":"content://x","name":"p.jpg"},"vip":99,"vipPrice":"9.90","extra":1}""")
        // avatarName is absent from the JSON, so it takes the class default "avatar_1".
        assertEquals("avatar_1", user.avatarName)
        assertEquals("content://x", user.customAvatarData?.uriString)
        assertEquals(99, user.vip)
        assertEquals(user, json.decodeFromString(CCUser.serializer(), json.encodeToString(CCUser.serializer(), user)))
        // An explicit null for customAvatarData decodes to null.
        assertNull(json.decodeFromString(CCUser.serializer(), """{"customAvatarData":null}""").customAvatarData)

        val config = json.decodeFromString(CCConfig.serializer(), """{"price":"9.90","payment_channels":"2","must_pay":true}""")
        // The payment_channels string "2" becomes a single WechatPay method.
        assertEquals(listOf(PayMethod.WechatPay), config.payMethods)

        val message = ChatMessage(user = RandomUser(username = "Bo", userLevel = UserLevel(3, "level_icon_1")), type = ChatMessageType.FOLLOW, content = "hi")
        // The round trip covers the nested RandomUser and UserLevel as well.
        assertEquals(message, json.decodeFromString(ChatMessage.serializer(), json.encodeToString(ChatMessage.serializer(), message)))
        // user, type and content are required.
        val failed = runCatching { json.decodeFromString(ChatMessage.serializer(), """{"user":{},"type":"NORMAL"}""") }.exceptionOrNull()
        // The failure is turned into a string so the assertion message shows what was actually
        // thrown, or null.
        assertTrue(failed.toString(), failed is SerializationException)
    }
}
