package lists

import R0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyColumn as the compiled Java calls it: changed flags and defaults mask first, then the arguments. */
object ListLayout {
    /** A bit set in [defaults] takes that parameter's default: 2 state, 8 reverseLayout, 128 userScrollEnabled. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(
        changed: Int, defaults: Int, content: Function1<*, *>, composer: Composer, state: LazyListState?, modifier: Modifier,
        horizontalAlignment: Any?, flingBehavior: Any?, verticalArrangement: Arrangement.Vertical, contentPadding: PaddingValues,
        overscrollEffect: Any?, reverseLayout: Boolean, userScrollEnabled: Boolean,
    ) = composer.call {
        LazyColumn(
            modifier,
            if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
            contentPadding,
            defaults and 8 == 0 && reverseLayout,
            verticalArrangement,
            userScrollEnabled = defaults and 128 != 0 || userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
