package Y4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * R8's name for the list rows that run work in [scope]; [index] picks the row. Their bodies are not
 * in the first commit; this is an empty placeholder row.
 */
class n_2(val scope: CoroutineScope, val index: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
    }
}
