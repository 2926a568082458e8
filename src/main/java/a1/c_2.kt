package a1

import androidx.compose.runtime.saveable.SaveableStateHolder

/** Compose's SaveableStateHolder under its R8 name. */
typealias c_2 = SaveableStateHolder
