/*
 * Undoes the live screen's setup when its disposable effect leaves composition.
 */
package app.midavo.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

class LiveDisposable(
    private val viewModel: FakeLiveViewModel,
    private val animate: Boolean,
    private val view: View
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.visibleState.value = false
        // Each of the six jobs is cancelled and then nulled, so a later start launches fresh jobs
        // instead of finding stale ones.
        viewModel.job?.cancel(null)
        viewModel.job = null
        viewModel.job2?.cancel(null)
        viewModel.job2 = null
        viewModel.job3?.cancel(null)
        viewModel.job3 = null
        viewModel.job4?.cancel(null)
        viewModel.job4 = null
        viewModel.job5?.cancel(null)
        viewModel.job5 = null
        viewModel.job6?.cancel(null)
        viewModel.job6 = null
        // The status bar is restored only when animate is false, matching the case in which
        // LiveEffect changed it.
        if (!animate) {
            val window = (view.context as ComponentActivity).window
            // Restore dark status bar icons
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
        }
    }

}
