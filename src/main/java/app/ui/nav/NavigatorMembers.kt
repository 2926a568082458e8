package app.ui.nav

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.concurrent.ThreadSafeMap
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior

/** Voyager's navigator types and members under the names the navigator-disposal copies (app.cache.tasks) use. */
typealias DisposeBehavior = NavigatorDisposeBehavior
typealias PageMap = MutableMap<Any, Any?>

/** Navigator.children is Kotlin-internal; NavigatorInternals (Java) reaches it. */
val Navigator.children: ThreadSafeMap<String, Navigator> get() = NavigatorInternals.children(this)
val <K, V> ThreadSafeMap<K, V>.delegate: MutableMap<K, V> get() = this
fun Navigator.entries(): List<Screen> = items
fun Navigator.remove(screen: Screen) = dispose(screen)
val Navigator.state: PageState get() = PageState(this)

/** The navigator's last event as a state; Voyager only lets a navigator clear it, which sets it to Idle. */
class PageState(private val navigator: Navigator) {
    val lastEvent: MutableState<StackEvent> = object : MutableState<StackEvent> {
        override var value: StackEvent
            get() = navigator.lastEvent
            set(_) = navigator.clearEvent()
        override fun component1() = value
        override fun component2(): (StackEvent) -> Unit = { value = it }
    }
}

/** The app's copy of Voyager's NavigatorLifecycleStore: per navigator key, its lifecycle objects. */
object NavigatorStateHolder {
    val instance get() = this
    val cacheMap: MutableMap<String, PageMap> = ThreadSafeMap()
}

/** Runs a (DisposableEffectScope) -> result lambda as Voyager's DisposableEffectIgnoringConfiguration. */
@Suppress("UNCHECKED_CAST")
fun DisposableEffectIgnoringConfiguration(key: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
    NavigatorInternals.disposableEffect(key, effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>, composer)

/** The content lambda handed to NavigatorBackHandler.install: an on-back action. */
typealias NavigatorContent = Function0<Unit>
