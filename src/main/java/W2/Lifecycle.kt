package W2

import androidx.compose.runtime.Composer
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import cafe.adriel.voyager.core.screen.Screen
import kotlin.reflect.KClass

// Bridges for the R8 names of Voyager's screen lifecycle store.
object q_2 {
    /** ScreenLifecycleStore.get: the screen's one instance of [type], made by [factory] on first use. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    inline fun <reified T : ScreenDisposable> a(screen: Screen, type: KClass<T>, crossinline factory: Function1<String, Any?>): T =
        ScreenLifecycleStore.get<T>(screen) { factory(it) as T }
}

/** Calls its block when the navigator disposes the screen. */
class DisposeHook(val block: Function1<Any?, Any?>) : ScreenDisposable {
    override fun onDispose(screen: Screen) {
        block(screen)
    }
}

object d_2 {
    /** Registers [onDispose] to run when the navigator disposes [screen]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(screen: Screen, onDispose: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        ScreenLifecycleStore.get<DisposeHook>(screen) { DisposeHook(onDispose) }
    }
}
