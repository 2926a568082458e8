/*
 * Installs the composable side effects that tie a navigator's lifetime to composition, and tears a
 * navigator down. Each install function wraps its effects in a restart group. When the composer
 * returns a scope, the function registers itself to be rerun with the same navigator.
 * disposeNavigator removes each screen, drops the navigator's page map from the shared state
 * holder by key, and then resets the last stack event.
 */
package app.cache.tasks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers.updateFlags as updateChangedFlags
import app.ui.nav.BackStackEffectBlock
import app.ui.nav.DisposableEffectIgnoringConfiguration
import app.ui.nav.NavigatorStateHolder
import app.ui.nav.PageMap
import app.ui.nav.entries
import app.ui.nav.remove
import app.ui.nav.state
import cafe.adriel.voyager.core.stack.StackEvent
import cafe.adriel.voyager.navigator.Navigator

object NavigatorEffects {

    val popOrReplaceActions: Set<StackEvent> = setOf(StackEvent.Pop, StackEvent.Replace)

    fun installDialogEffect(navigator: Navigator, composer: Composer, changed: Int) {
        composer.startRestartGroup(-514805831)
        DisposableEffectIgnoringConfiguration(navigator, NavigatorDisposalLambda(navigator, 2), composer)
        // The restart lambda calls back into this same function, so the composer can recompose
        // this group alone. "changed or 1" sets the low bit on every rerun.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            installDialogEffect(navigator, nextComposer, updateChangedFlags(changed or 1))
        }
    }

    fun installBackStackEffect(navigator: Navigator, composer: Composer, changed: Int) {
        composer.startRestartGroup(628249098)
        val entries = navigator.entries()
        R0.b_2.c(entries, BackStackEffectBlock(24, navigator, entries), composer)
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            installBackStackEffect(navigator, nextComposer, updateChangedFlags(changed or 1))
        }
    }

    fun disposeNavigator(navigator: Navigator) {
        for (screen in navigator.entries()) {
            navigator.remove(screen)
        }
        val removed = NavigatorStateHolder.instance.cacheMap.remove(navigator.key) as PageMap?
        if (removed != null) {
            val iterator = removed.entries.iterator()
            if (iterator.hasNext()) {
                // A stored entry never has the expected type, so the cast always fails
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        (navigator.state.lastEvent as MutableState<StackEvent>).value = StackEvent.Idle
    }

    fun installNavigatorEffect(navigator: Navigator, composer: Composer, changed: Int) {
        composer.startRestartGroup(1888863985)
        DisposableEffectIgnoringConfiguration(navigator, NavigatorDisposalLambda(navigator, 0), composer)
        // Installs two separate effects under the same navigator key, case 0 and case 1 of
        // NavigatorDisposalLambda. The second one also registers the navigator with its parent.
        DisposableEffectIgnoringConfiguration(navigator, NavigatorDisposalLambda(navigator, 1), composer)
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            installNavigatorEffect(navigator, nextComposer, updateChangedFlags(changed or 1))
        }
    }
}
