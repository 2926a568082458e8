package composables

import R0.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

object ComposableSlots {
    /** A ComposableSlot for [block], remembered while the block stays the same. */
    @JvmStatic
    fun rememberSlot(key: Int, block: Any, composer: Composer): ComposableSlot =
        composer.call { remember(block) { ComposableSlot(key, block, true) } }
}
