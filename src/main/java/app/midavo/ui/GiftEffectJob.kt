/*
 * Waits the given delay, then adds one gift, or one or two at giftEffect 3, each created from the
 * giftEffect setting. It keeps only the newest three in _giftEffects, dropping the oldest first,
 * and calls updateGifts.
 */
package app.midavo.ui

import com.zalrelin.fakelive.model.GiftEffectModel
import kotlinx.coroutines.delay
import kotlin.random.Random

internal suspend fun FakeLiveViewModel.giftEffectJob(delay: Long) {
    delay(delay)
    // 根据强度决定礼物数量
    val giftCount = when (settings().giftEffect) {
        // 弱强度：必定1个礼物
        1 -> 1
        // 中强度：必定1个礼物
        2 -> 1
        // 强强度：50%-50% 出现1个或2个礼物
        3 -> if (Random.nextBoolean()) 1 else 2
        else -> 1
    }
    repeat(giftCount) {
        val newGift = GiftEffectModel.createGift(settings().giftEffect)
        _giftEffects.add(newGift)

        // 保留最新的3个礼物
        while (_giftEffects.size > 3) {
            _giftEffects.removeAt(0)
        }
    }
    updateGifts()
}
