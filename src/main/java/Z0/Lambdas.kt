@file:OptIn(ComposeCompilerApi::class)

package Z0

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

// Bridge for the R8 name of rememberComposableLambda, which the compiled code calls.
object e_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
