/*
 * Waits the like's duration plus 500 ms (a 3.2 s duration gives 3700 ms), then removes the entries
 * equal to it.
 */
package app.midavo.ui

import com.zalrelin.fakelive.model.FloatingLikeModel
import kotlinx.coroutines.delay

internal suspend fun FakeLiveViewModel.floatingLikeRemoveJob(model: FloatingLikeModel) {
    val delay = (model.duration * 1000).toLong() + 500
    delay(delay)
    _floatingLikes.removeAll { it == model }
}
