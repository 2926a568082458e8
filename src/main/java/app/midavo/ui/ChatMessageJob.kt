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
 * Each run adds one batch of chat messages, may raise the like count, then keeps only the newest
 * 20 messages.
 */
internal suspend fun FakeLiveViewModel.chatMessageJob(delayMillis: Long) {
    delay(delayMillis)
    val chatIntensity = settings().chatIntensity
    val count = when (chatIntensity) {
        // 强度 3 随机 1-2 条消息
        3 -> Random.nextInt(1, 3)
        else -> 1
    }
    repeat(count) {
        val user = RandomUser.createRandomUser()
        val (type, text) =
            if (_isLive.value) {
                val rand = Random.nextDouble()
                if (rand <= 0.40) {
                    ChatMessageType.NORMAL to listOf(
                        getString(2131755357), getString(2131755368), getString(2131755379),
                        getString(2131755390), getString(2131755395), getString(2131755396),
                        getString(2131755397), getString(2131755398), getString(2131755399),
                        getString(2131755358), getString(2131755359), getString(2131755360),
                        getString(2131755361), getString(2131755362), getString(2131755363),
                        getString(2131755364), getString(2131755365), getString(2131755366),
                        getString(2131755367), getString(2131755369), getString(2131755370),
                        getString(2131755371), getString(2131755372), getString(2131755373),
                        getString(2131755374), getString(2131755375), getString(2131755376),
                        getString(2131755377), getString(2131755378), getString(2131755380),
                        getString(2131755381), getString(2131755382), getString(2131755383),
                        getString(2131755384), getString(2131755385), getString(2131755386),
                        getString(2131755387), getString(2131755388), getString(2131755389),
                        getString(2131755391), getString(2131755392), getString(2131755393),
                        getString(2131755394)
                    ).random()
                } else {
                    ChatMessageType.CHECK_IN to getString(R.string.checked_in)
                }
            } else {
                val rand = Random.nextDouble()
                // When not live, cumulative thresholds on one draw split it 80% normal, 10%
                // check-in and 10% follow.
                when {
                    rand <= 0.80 -> {
                        // 80% 概率显示普通消息
                        val msgList =
                            AppRepository.chatTexts.value.ifEmpty {
                                listOf(
                                    getString(2131755150), getString(2131755165), getString(2131755176),
                                    getString(2131755187), getString(2131755198), getString(2131755209),
                                    getString(2131755221), getString(2131755232), getString(2131755243),
                                    getString(2131755151), getString(2131755156), getString(2131755157),
                                    getString(2131755158), getString(2131755159), getString(2131755160),
                                    getString(2131755161), getString(2131755162), getString(2131755163),
                                    getString(2131755164), getString(2131755166), getString(2131755167),
                                    getString(2131755168), getString(2131755169), getString(2131755170),
                                    getString(2131755171), getString(2131755172), getString(2131755173),
                                    getString(2131755174), getString(2131755175), getString(2131755177),
                                    getString(2131755178), getString(2131755179), getString(2131755180),
                                    getString(2131755181), getString(2131755182), getString(2131755183),
                                    getString(2131755184), getString(2131755185), getString(2131755186),
                                    getString(2131755188), getString(2131755189), getString(2131755190),
                                    getString(2131755191), getString(2131755192), getString(2131755193),
                                    getString(2131755194), getString(2131755195), getString(2131755196),
                                    getString(2131755197), getString(2131755199), getString(2131755200),
                                    getString(2131755201), getString(2131755202), getString(2131755203),
                                    getString(2131755204), getString(2131755205), getString(2131755206),
                                    getString(2131755207), getString(2131755208), getString(2131755210),
                                    getString(2131755211), getString(2131755212), getString(2131755213),
                                    getString(2131755214), getString(2131755215), getString(2131755216),
                                    getString(2131755218), getString(2131755219), getString(2131755220),
                                    getString(2131755222), getString(2131755223), getString(2131755224),
                                    getString(2131755225), getString(2131755226), getString(2131755227),
                                    getString(2131755228), getString(2131755229), getString(2131755230),
                                    getString(2131755231), getString(2131755233), getString(2131755234),
                                    getString(2131755235), getString(2131755236), getString(2131755237),
                                    getString(2131755238), getString(2131755239), getString(2131755240),
                                    getString(2131755241), getString(2131755242), getString(2131755244),
                                    getString(2131755245), getString(2131755246), getString(2131755247),
                                    getString(2131755248), getString(2131755249), getString(2131755250),
                                    getString(2131755251), getString(2131755252), getString(2131755253),
                                    getString(2131755152), getString(2131755153), getString(2131755154),
                                    getString(2131755155)
                                )
                            }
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

    if (likeIncrement > 0) {
        _likeCount.value = _likeCount.value + likeIncrement
    }

    // 保留最新的20条消息
    while (_chatMessages.size > 20) {
        _chatMessages.removeAt(0)
    }
    // 强制更新消息列表
    updateChat()
}
