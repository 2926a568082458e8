package H

import R0.call
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Bridge for the R8 name of HorizontalPager, as the compiled code calls it with its defaults. */
object h_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        state: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, beyond: Float, spacing: Any?,
        alignment: Any?, fling: Boolean, key: Any?, connection: Any?, snap: Any?, overscroll: Any?,
        content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        // The compiled code passes a ComposableLambda, which Kotlin's function-arity cast rejects.
        HorizontalPager(state, modifier) { page -> (content as ComposableLambda).invoke(this, page, currentComposer, 0) }
    }
}
