package runtime

/** Compose's MutableState. */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
