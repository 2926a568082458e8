/*
 * Waits the given delay, then adds one round of simulated chat: one message, or one to two at chat
 * intensity 3, each from a new random user, with type and text chosen by whether the stream is
 * live. It may then raise the like count by an amount tied to chat intensity. Last, it trims the
 * chat list to its newest 20 entries and calls updateChat once. All changes go straight into the
 * view model's _chatMessages and _likeCount state.
 */
package app.midavo.ui

import app.billing.AppRepository
import app.locale.getString
import com.zalrelin.fakelive.R
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.ChatMessageType
import com.zalrelin.fakelive.model.RandomUser
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * The wait comes before any state change, so cancelling the job during the delay leaves chat and
 * likes untouched; the caller sets the pacing through delayMillis.
 */
internal suspend fun FakeLiveViewModel.chatMessageJob(delayMillis: Long) {
    delay(delayMillis)
    // Read here only for the message count; the like step further down calls settings() again.
    val chatIntensity = settings().chatIntensity
    // nextInt's upper bound is exclusive, so intensity 3 gives 1 or 2 messages; intensities 1 and
    // 2, and any other value, give exactly one.
    val count = when (chatIntensity) {
        // 强度 3 随机 1-2 条消息
        3 -> Random.nextInt(1, 3)
        else -> 1
    }
    // Each iteration builds and appends its own message, so two messages in one round can differ
    // in user, type and text.
    repeat(count) {
        // A new random user is created for each message and is not shared across the round.
        val user = RandomUser.createRandomUser()
        val (type, text) =
            if (_isLive.value) {
                // In the live branch nextDouble is in [0, 1), so about 40% of messages are normal
                // and the rest are check-ins; no follow messages are made while live.
                val rand = Random.nextDouble()
                if (rand <= 0.40) {
                    // The live pool always uses the fixed resource strings and ignores
                    // AppRepository; the list is rebuilt for every message, and one entry is
                    // picked at random.
                    ChatMessageType.NORMAL to listOf(
                        getString(R.string.live_chat_01), getString(R.string.live_chat_12), getString(R.string.live_chat_23),
                        getString(R.string.live_chat_34), getString(R.string.live_chat_39), getString(R.string.live_chat_40),
                        getString(R.string.live_chat_41), getString(R.string.live_chat_42), getString(R.string.live_chat_43),
                        getString(R.string.live_chat_02), getString(R.string.live_chat_03), getString(R.string.live_chat_04),
                        getString(R.string.live_chat_05), getString(R.string.live_chat_06), getString(R.string.live_chat_07),
                        getString(R.string.live_chat_08), getString(R.string.live_chat_09), getString(R.string.live_chat_10),
                        getString(R.string.live_chat_11), getString(R.string.live_chat_13), getString(R.string.live_chat_14),
                        getString(R.string.live_chat_15), getString(R.string.live_chat_16), getString(R.string.live_chat_17),
                        getString(R.string.live_chat_18), getString(R.string.live_chat_19), getString(R.string.live_chat_20),
                        getString(R.string.live_chat_21), getString(R.string.live_chat_22), getString(R.string.live_chat_24),
                        getString(R.string.live_chat_25), getString(R.string.live_chat_26), getString(R.string.live_chat_27),
                        getString(R.string.live_chat_28), getString(R.string.live_chat_29), getString(R.string.live_chat_30),
                        getString(R.string.live_chat_31), getString(R.string.live_chat_32), getString(R.string.live_chat_33),
                        getString(R.string.live_chat_35), getString(R.string.live_chat_36), getString(R.string.live_chat_37),
                        getString(R.string.live_chat_38)
                    ).random()
                } else {
                    // Every check-in message carries the same text; only the user differs.
                    ChatMessageType.CHECK_IN to getString(R.string.checked_in)
                }
            } else {
                // When not live, a draw of 0.35 gives normal, 0.85 gives check-in and 0.95 gives
                // follow, a split of roughly 80/10/10.
                val rand = Random.nextDouble()
                when {
                    rand <= 0.80 -> {
                        // 80% 概率显示普通消息
                        val msgList =
                            AppRepository.chatTexts.value.ifEmpty {
                                // This fallback is used only when the repository's chat texts are
                                // empty, so the random pick below never sees an empty list; a
                                // non-empty repository list replaces these lines entirely.
                                listOf(
                                    getString(R.string.chat_line_001), getString(R.string.chat_line_016), getString(R.string.chat_line_027),
                                    getString(R.string.chat_line_038), getString(R.string.chat_line_049), getString(R.string.chat_line_060),
                                    getString(R.string.chat_line_071), getString(R.string.chat_line_082), getString(R.string.chat_line_093),
                                    getString(R.string.chat_line_002), getString(R.string.chat_line_007), getString(R.string.chat_line_008),
                                    getString(R.string.chat_line_009), getString(R.string.chat_line_010), getString(R.string.chat_line_011),
                                    getString(R.string.chat_line_012), getString(R.string.chat_line_013), getString(R.string.chat_line_014),
                                    getString(R.string.chat_line_015), getString(R.string.chat_line_017), getString(R.string.chat_line_018),
                                    getString(R.string.chat_line_019), getString(R.string.chat_line_020), getString(R.string.chat_line_021),
                                    getString(R.string.chat_line_022), getString(R.string.chat_line_023), getString(R.string.chat_line_024),
                                    getString(R.string.chat_line_025), getString(R.string.chat_line_026), getString(R.string.chat_line_028),
                                    getString(R.string.chat_line_029), getString(R.string.chat_line_030), getString(R.string.chat_line_031),
                                    getString(R.string.chat_line_032), getString(R.string.chat_line_033), getString(R.string.chat_line_034),
                                    getString(R.string.chat_line_035), getString(R.string.chat_line_036), getString(R.string.chat_line_037),
                                    getString(R.string.chat_line_039), getString(R.string.chat_line_040), getString(R.string.chat_line_041),
                                    getString(R.string.chat_line_042), getString(R.string.chat_line_043), getString(R.string.chat_line_044),
                                    getString(R.string.chat_line_045), getString(R.string.chat_line_046), getString(R.string.chat_line_047),
                                    getString(R.string.chat_line_048), getString(R.string.chat_line_050), getString(R.string.chat_line_051),
                                    getString(R.string.chat_line_052), getString(R.string.chat_line_053), getString(R.string.chat_line_054),
                                    getString(R.string.chat_line_055), getString(R.string.chat_line_056), getString(R.string.chat_line_057),
                                    getString(R.string.chat_line_058), getString(R.string.chat_line_059), getString(R.string.chat_line_061),
                                    getString(R.string.chat_line_062), getString(R.string.chat_line_063), getString(R.string.chat_line_064),
                                    getString(R.string.chat_line_065), getString(R.string.chat_line_066), getString(R.string.chat_line_067),
                                    getString(R.string.chat_line_068), getString(R.string.chat_line_069), getString(R.string.chat_line_070),
                                    getString(R.string.chat_line_072), getString(R.string.chat_line_073), getString(R.string.chat_line_074),
                                    getString(R.string.chat_line_075), getString(R.string.chat_line_076), getString(R.string.chat_line_077),
                                    getString(R.string.chat_line_078), getString(R.string.chat_line_079), getString(R.string.chat_line_080),
                                    getString(R.string.chat_line_081), getString(R.string.chat_line_083), getString(R.string.chat_line_084),
                                    getString(R.string.chat_line_085), getString(R.string.chat_line_086), getString(R.string.chat_line_087),
                                    getString(R.string.chat_line_088), getString(R.string.chat_line_089), getString(R.string.chat_line_090),
                                    getString(R.string.chat_line_091), getString(R.string.chat_line_092), getString(R.string.chat_line_094),
                                    getString(R.string.chat_line_095), getString(R.string.chat_line_096), getString(R.string.chat_line_097),
                                    getString(R.string.chat_line_098), getString(R.string.chat_line_099), getString(R.string.chat_line_100),
                                    getString(R.string.chat_line_101), getString(R.string.chat_line_102), getString(R.string.chat_line_103),
                                    getString(R.string.chat_line_003), getString(R.string.chat_line_004), getString(R.string.chat_line_005),
                                    getString(R.string.chat_line_006)
                                )
                            }
                        // random() picks evenly from whichever list was chosen above.
                        ChatMessageType.NORMAL to msgList.random()
                    }
                    rand <= 0.90 -> {
                        // 10% 概率显示签到消息
                        ChatMessageType.CHECK_IN to getString(R.string.checked_in)
                    }
                    else -> {
                        // 10% 概率显示关注消息
                        ChatMessageType.FOLLOW to getString(R.string.user_followed)
                    }
                }
            }
        // Messages are appended at the end, so index 0 always holds the oldest one, which the trim
        // below relies on.
        _chatMessages.add(ChatMessage(user = user, type = type, content = text))
    }

    // 根据消息强度增加点赞量
    val likeIncrement = when (settings().chatIntensity) {
        // 弱强度：30% 概率增加 10-50 点赞
        1 -> if (Random.nextDouble() < 0.3) Random.nextInt(10, 51) else 0
        // 中强度：50% 概率增加 20-80 点赞
        2 -> if (Random.nextBoolean()) Random.nextInt(20, 81) else 0
        // 强强度：70% 概率增加 30-120 点赞
        3 -> if (Random.nextDouble() < 0.7) Random.nextInt(30, 121) else 0
        else -> 0
    }

    // The like increment is applied once per round, not once per message, and a zero result skips
    // the write, so _likeCount stays untouched on rounds with no likes.
    if (likeIncrement > 0) {
        // A plain read-then-write with no upper clamp; this step can only raise the count.
        _likeCount.value = _likeCount.value + likeIncrement
    }

    // 保留最新的20条消息
    while (_chatMessages.size > 20) {
        // Removing from the front drops the oldest messages first; with 22 messages after this
        // round, two passes remove index 0 twice.
        _chatMessages.removeAt(0)
    }
    // 强制更新消息列表
    updateChat()
}
