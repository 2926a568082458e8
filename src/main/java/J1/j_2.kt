package J1

/** R8's name for androidx.compose.ui.semantics.SemanticsPropertyReceiver. */
typealias j_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
