package options

import androidx.compose.runtime.Composer

/** An option of an option menu; the menu's state holds the picked one. */
typealias Option = Any

/** Merged option lambdas; kind 17 is the live-settings title's tap, which does nothing. */
class OptionLambdas(val kind: Int) : () -> Unit {
    override fun invoke() {}
}

object OptionsSingletons {
    /** An option item's text slot, which draws nothing. */
    @JvmField
    val itemText: (Composer, Int) -> Unit = { _, _ -> }
}
