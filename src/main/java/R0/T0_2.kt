package R0

/** R8's name for androidx.compose.runtime.State. */
typealias T0_2 = androidx.compose.runtime.State<Any?>
