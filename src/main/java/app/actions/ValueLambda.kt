package app.actions

import screens.ScreenStoreOwner

/** One-argument lambdas of the screen frame, selected by [kind]. */
class ValueLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The per-screen ViewModel store, made once per screen key.
        14 -> ScreenStoreOwner()
        // A modal sheet accepts every state change.
        15 -> true
        else -> Unit
    }
}
