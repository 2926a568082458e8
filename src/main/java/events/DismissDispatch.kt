package events

/** Dismiss handlers by kind; kind 3 dismisses the info bar's message. */
class DismissDispatch(val kind: Int, val onDismiss: Function1<*, *>, val message: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onDismiss as Function1<Any?, Any?>)(message)
    }
}
