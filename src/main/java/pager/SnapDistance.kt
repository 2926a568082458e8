package pager

import androidx.compose.foundation.pager.PagerSnapDistance

/** How far one fling may move the pager. */
typealias SnapDistance = PagerSnapDistance

/** The pager's default: at most one page per fling. */
fun SnapDistance(): PagerSnapDistance = PagerSnapDistance.atMost(1)
