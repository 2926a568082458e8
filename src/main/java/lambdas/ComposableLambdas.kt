package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** composableLambda(composer, key, tracked = true, block). */
    fun composableLambda(key: Int, block: Any, composer: Composer) = Z0.e_2.e(key, block, composer)
}
