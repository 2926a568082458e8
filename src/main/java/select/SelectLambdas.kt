package select

import androidx.compose.runtime.MutableState

/** Merged select lambdas; kind 7 picks [option] into [state]. */
class SelectLambdas(val kind: Int, val option: Any?, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = option
    }
}
