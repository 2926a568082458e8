package x0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** R8's name for LazyGridItemScope. */
typealias j_2 = LazyGridItemScope
