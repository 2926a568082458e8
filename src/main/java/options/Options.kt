package options

import androidx.compose.runtime.Composer

/** An option of an option menu; the menu's state holds the picked one. */
typealias Option = Any

/** Merged option lambdas; kind 17 is the live-settings title's tap, whose body is not in the first commit (placeholder: nothing). */
class OptionLambdas(val kind: Int) : () -> Unit {
    override fun invoke() {}
}

object OptionsSingletons {
    /** An option item's text slot (its body is not in the first commit: placeholder, empty). */
    @JvmField
    val itemText: (Composer, Int) -> Unit = { _, _ -> }
}
