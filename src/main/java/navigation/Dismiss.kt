package navigation

import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import cafe.adriel.voyager.core.screen.Screen

/** Disposes a screen that leaves: its lifecycle owners (its ViewModel store, its dispose hook) run their onDispose. */
fun onDismiss(screen: Screen) = ScreenLifecycleStore.remove(screen)
