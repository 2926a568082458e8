package screens

import com.zalrelin.components.tools.ModalItem
import kotlinx.coroutines.CoroutineScope

/** Shows a presented sheet once it is in the composition, so it animates in over its screen. */
class ModalItemEffect(val item: ModalItem, val screen: BaseScreen, val cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.visible.value = true
    }
}
