@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("HiddenNodes")

package androidx.compose.ui.platform

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.isHidden as semanticsIsHidden

/** SemanticsNode.isHidden, which moved from this package to androidx.compose.ui.semantics. */
val SemanticsNode.isHidden: Boolean get() = semanticsIsHidden
