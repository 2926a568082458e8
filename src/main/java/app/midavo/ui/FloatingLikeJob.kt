/*
 * Waits the given delay, then adds up to three floating like animations without letting
 * _floatingLikes exceed 20, and raises _likeCount once for each animation added. Each added model
 * gets its own coroutine that removes it after its animation ends. updateLikes is called even when
 * nothing was added.
 */
package app.midavo.ui

import androidx.lifecycle.viewModelScope
import com.zalrelin.fakelive.model.FloatingLikeModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

internal suspend fun FakeLiveViewModel.floatingLikeJob(delay: Long) {
    delay(delay)

    // At 20 or more items this is zero or negative, and the whole add step is skipped.
    val possibleSlots = 20 - _floatingLikes.size
    if (possibleSlots > 0) {
        // 根据强度决定新增项目数量
        val likeCount = when (settings().likeIntensity) {
            // 弱强度：始终1个项目
            1 -> 1
            // 中强度：始终1个项目
            2 -> 1
            // 强强度：始终1-3个项目
            3 -> Random.nextInt(1, 4)
            else -> 1
        }
        // 确保不会超过可用的槽位数量
        val actualAddCount = minOf(likeCount, possibleSlots)
        // With 18 items on screen and intensity 3 drawing 3, minOf(3, 2) allows 2 additions.
        repeat(actualAddCount) {
            if (_floatingLikes.size < 20) {
                // Size is 48 to 64, rightOffset is 5 to 20 and horizontalDrift is -40 to 40. Duration is 3 to 5
                // seconds.
                val model = FloatingLikeModel(
                    size = Random.nextFloat() * 16.0f + 48.0f,
                    rightOffset = Random.nextFloat() * 15.0f + 5.0f,
                    duration = Random.nextDouble(3.0, 5.0),
                    initialRotation = Random.nextDouble(-15.0, 15.0),
                    finalRotation = Random.nextDouble(-30.0, 30.0),
                    horizontalDrift = Random.nextFloat() * 80.0f + -40.0f,
                    imageName = "flow_emoji_${Random.nextInt(1, 6)}"
                )
                _floatingLikes.add(model)

                val likeIncrement = when (settings().likeIntensity) {
                    // 弱强度：每次 50-150 点赞
                    1 -> Random.nextInt(50, 151)
                    // 中强度：每次 150-300 点赞
                    2 -> Random.nextInt(150, 301)
                    // 强强度：每次 200-400 点赞
                    3 -> Random.nextInt(200, 401)
                    else -> 100
                }
                // Each animation adds its own increment, so three items at intensity 3 can add up
                // to 1200 likes.
                _likeCount.value = _likeCount.value + likeIncrement
                // 动画结束后移除该点赞
                viewModelScope.launch {
                    // Launched instead of awaited, so this job returns at once while the removal
                    // runs on in viewModelScope.
                    floatingLikeRemoveJob(model)
                }
            }
        }
    }
    // 强制更新点赞列表
    updateLikes()
}
