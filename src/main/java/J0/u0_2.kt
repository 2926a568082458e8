package J0

import androidx.compose.material.ModalBottomSheetValue

/** R8's name for Material's ModalBottomSheetValue (Hidden, Expanded, HalfExpanded). */
typealias u0_2 = ModalBottomSheetValue
