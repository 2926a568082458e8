package A0

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/** R8's name for androidx.compose.foundation.pager.PagerState. */
typealias e_2 = PagerState

/** The current page, as a state the compiled code reads. */
val PagerState.u: State<Int>
    get() = object : State<Int> {
        override val value: Int get() = currentPage
    }

/** currentPage. */
fun PagerState.j(): Int = currentPage
