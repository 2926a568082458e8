package J1

import androidx.compose.ui.semantics.SemanticsProperties

/** Bridge for the R8 name of SemanticsProperties; u marks a node as a popup. */
object q_2 {
    @JvmField
    val u = SemanticsProperties.IsPopup
}
