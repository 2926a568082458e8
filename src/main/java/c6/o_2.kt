package c6

/** R8's name for an image's load state: its current result. */
typealias o_2 = androidx.compose.runtime.State<Any?>
