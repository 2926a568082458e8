package N4

import androidx.compose.runtime.Composer

/**
 * R8's merged content lambda; [kind] picks the body. Kind 2 draws the captured content [content]
 * with the captured padding [padding].
 */
class F_2(val kind: Int, val content: Any?, val padding: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Any?, Composer, Int) -> Any?)(padding, composer, 0)
    }
}
