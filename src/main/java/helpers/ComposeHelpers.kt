package helpers

import androidx.compose.runtime.Composer
import app.nodes.NodeOutlines

object ComposeHelpers {
    /** Stores the layout node's key hash, as the inlined node emission does when it changed. */
    fun setKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        NodeOutlines.applyKeyHash(keyHash, composer, value, setter)
}
