/*
 * Keeps one ViewModelStore and exposes it as viewModelStore. In onDispose it logs the screen, then
 * clears the store, which clears every ViewModel held in it.
 */
package screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleOwner
import cafe.adriel.voyager.core.screen.Screen
import strings.Logger2

/**
 * 为 Voyager Screen 提供生命周期感知的 ViewModelStore 管理
 *
 * 职责：持有 ViewModelStore，Screen 销毁时清空
 */
class ScreenStoreOwner : ViewModelStoreOwner, ScreenLifecycleOwner {

    val store = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = store

    override fun onDispose(screen: Screen) {
        Logger2.log("销毁 $screen", "lifecycle")
        store.clear()
    }

}
