/*
 * Waits, then moves _popularity by a random step clamped to the configured min and max, and calls
 * updatePopularity.
 */
package app.midavo.ui

import kotlinx.coroutines.delay
import kotlin.random.Random

internal suspend fun FakeLiveViewModel.popularityJob(delay: Long) {
    delay(delay)
    // A range of 100–1100 gives steps of up to ±50; any range under 200 gives ±10.
    val chatChange = maxOf(
        10,
        (settings().popularityMaxValue - settings().popularityMinValue) / 20
    )
    val randomChange = Random.nextInt(-chatChange, chatChange + 1)
    val newValue = _popularity.value + randomChange
    _popularity.value =
        newValue.coerceAtLeast(settings().popularityMinValue)
            .coerceAtMost(settings().popularityMaxValue)
    updatePopularity()
}
