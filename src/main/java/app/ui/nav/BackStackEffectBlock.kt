package app.ui.nav

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.cache.tasks.NavigatorEffects
import cafe.adriel.voyager.navigator.Navigator

/**
 * Kind 24 of a merged effect class: Voyager's step effect. When the stack is left by a pop or a
 * replace, the screens that are gone are disposed and the event is cleared.
 */
class BackStackEffectBlock(private val kind: Int, private val navigator: Navigator, private val entries: List<*>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            val newKeys = navigator.items.map { it.key }
            if (navigator.lastEvent in NavigatorEffects.popOrReplaceActions) {
                entries.filterIsInstance<cafe.adriel.voyager.core.screen.Screen>().filter { it.key !in newKeys }.forEach { navigator.dispose(it) }
                navigator.clearEvent()
            }
        }
    }
}
