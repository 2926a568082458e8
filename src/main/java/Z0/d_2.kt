@file:OptIn(ComposeCompilerApi::class)

package Z0

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** R8's name for Compose's ComposableLambdaImpl. */
typealias d_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), in the argument order of the compiled code. */
fun d_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** ComposableLambdaImpl.invoke(p1, composer, changed) under its R8 name. */
fun ComposableLambda.e(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = invoke(p1, composer, changed)

/** ComposableLambdaImpl.invoke(p1, p2, composer, changed) under its R8 name. */
fun ComposableLambda.j(p1: Any?, p2: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
    invoke(p1, p2, composer, changed)
