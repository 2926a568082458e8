package c4

import androidx.compose.runtime.Composer
import app.nodes.NodeOutlines

/** R8's name for the inlined node emission's key-hash update. */
object b_2 {
    @JvmStatic
    fun t(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = NodeOutlines.applyKeyHash(keyHash, composer, value, setter)
}
