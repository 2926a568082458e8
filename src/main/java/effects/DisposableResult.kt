package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.popup.PopupLayout

/** A DisposableEffect's onDispose; kind 2 takes the popup off its parent view and ends its composition. */
class DisposableResult(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        val popup = target as PopupLayout
        popup.disposeComposition()
        popup.parentView.removeView(popup)
    }
}

/** A DisposableEffect's onDispose over two values; kind 5 removes the observer from the lifecycle. */
class DisposableResultPair(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        (first as Lifecycle).removeObserver(second as LifecycleObserver)
    }
}
