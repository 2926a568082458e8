package J1

/** R8's name for androidx.compose.ui.semantics.SemanticsPropertyReceiver. */
typealias j_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsPropertyReceiver.set(key, value) under its R8 name. */
fun <T> j_2.e(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) = set(key, value)
