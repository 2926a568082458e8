package layout

import R0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// The content scopes of the CC buttons (a row) and of the CC dropdown menu (a column).
typealias CCButtonScope = RowScope
typealias ButtonScope = RowScope
typealias CCDropdownMenuScope = ColumnScope

object RowColumn {
    /** Row's measure policy. */
    fun rowColumnMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer?, changed: Int) =
        u0.V_2.a(arrangement, alignment, composer!!, changed)
}

object Arrangements {
    val CENTER = Arrangement.Center
    val SPACE_BETWEEN = Arrangement.SpaceBetween
    fun spacedBy(space: Float) = u0.j_2.g(space)
}

object Boxes {
    /** Box's measure policy. */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = u0.o_2.d(alignment, propagateMinConstraints)

    /** An empty Box(modifier). */
    fun box(modifier: Modifier, composer: Composer?, changed: Int) = composer!!.call { Box(modifier) }
}
