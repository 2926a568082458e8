package O0

import androidx.compose.ui.unit.IntRect

/** R8's name for DropdownMenu's onPositionCalculated callback (anchor bounds, menu bounds). */
typealias c_2 = (IntRect, IntRect) -> Unit

fun c_2.g(anchorBounds: IntRect, menuBounds: IntRect) = invoke(anchorBounds, menuBounds)
