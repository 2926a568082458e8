package app.nodes

import androidx.compose.runtime.Composer

/** Stores the layout node's key hash, as the inlined node emission does when it changed. */
object NodeOutlines {
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }
}
