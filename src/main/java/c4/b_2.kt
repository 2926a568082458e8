package c4

import androidx.compose.runtime.Composer

/** Bridge for the R8 name of the compiled node code's "set the composite key hash" step. */
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(hash: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block as Any?.(Int) -> Unit)
    }

    /** R8's hash step: (Integer.hashCode(value) + result) * factor. */
    @JvmStatic
    fun A(value: Int, result: Int, factor: Int): Int = (value.hashCode() + result) * factor
}
