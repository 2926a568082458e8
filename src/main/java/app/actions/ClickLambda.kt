package app.actions

import R0.a0_2

/** Kind 10 picks [value] into [state] (a pay method row of the payment page). */
class ClickLambda(val kind: Int, val value: Any?, val state: a0_2) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
