package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

// Foundation-layout types under the names the compiled Java uses.

/** A content scope: ColumnScope. */
interface ContentScope : ColumnScope

/** Content padding: PaddingValues, with its bottom padding in dp. */
interface ContentPadding : PaddingValues {
    fun bottom(): Float = calculateBottomPadding().value
}

/** Padding values that a padding calculation returns. */
class PaddingSpec(values: PaddingValues) : PaddingValues by values

/** An arrangement with a spacing between its children. */
class Spacing(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement

object Spacings {
    /** Arrangement.spacedBy(space dp). */
    @JvmStatic
    fun spacedBy(space: Int): Spacing = Spacing(Arrangement.spacedBy(space.dp))
}
