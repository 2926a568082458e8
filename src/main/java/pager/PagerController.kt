package pager

import androidx.compose.foundation.pager.PagerState

/** Compose foundation's pager state, under the name the merged code uses. */
typealias PagerController = PagerState
