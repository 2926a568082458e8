package pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** The nested-scroll connection that a horizontal pager gives its pages. */
typealias PagerScrollConnection = NestedScrollConnection

/** Compose's own connection (file-private in the library), made for a horizontal pager. */
fun PagerScrollConnection(state: PagerState): NestedScrollConnection =
    Class.forName("androidx.compose.foundation.pager.DefaultPagerNestedScrollConnection")
        .getDeclaredConstructor(PagerState::class.java, Orientation::class.java)
        .apply { isAccessible = true }
        .newInstance(state, Orientation.Horizontal) as NestedScrollConnection
