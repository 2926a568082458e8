package N4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * R8's merged list-item lambda; [kind] picks the item and [captured] is the screen it draws from.
 * The item bodies are not in the first commit; this is an empty placeholder item.
 */
class e_2(val kind: Int, val captured: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
    }
}
