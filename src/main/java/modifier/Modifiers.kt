package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Modifiers {
    /** materializeModifier: resolves composed modifiers for the node being emitted. */
    fun materialize(composer: Composer?, modifier: Modifier): Modifier = d1.a_2.c(composer!!, modifier)
}

object ModifierCompanion {
    /** The empty Modifier. */
    val INSTANCE: Modifier = Modifier
}

object AlignmentCompanion {
    val TOP_START = Alignment.TopStart
    val CENTER = Alignment.Center
    val BOTTOM_CENTER = Alignment.BottomCenter
    val CENTER_VERTICALLY = Alignment.CenterVertically
}
