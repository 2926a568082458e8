package checks

import kotlin.jvm.internal.Intrinsics

/** The parameter checks of a compiled lambda, under the name the compiled Java uses. */
object ParamChecks {
    /** Kotlin's non-null check of both parameters, then the changed flags. */
    @JvmStatic
    fun checkedFlags(flags: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        return flags.toInt()
    }
}
