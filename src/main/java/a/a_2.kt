/*
 * Collects short-named helpers: a LazyColumn call that fills in null or defaulted arguments, and
 * nullable for any KSerializer. The LazyColumn runs on the composer it is given and hands its
 * LazyListScope to the content object through i.
 */
package a

import R0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** R8's name for kotlinx.serialization's builtin serializers, and for LazyColumn. */
object a_2 {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) as the
     * compiled code calls it; a bit set in [defaults] (in that parameter order) takes the default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun f(
        changed: Int, defaults: Int, content: J7.c_2<*, *>, composer: Composer, horizontalAlignment: Alignment.Horizontal?,
        modifier: Modifier?, state: LazyListState?, flingBehavior: Any?, verticalArrangement: Arrangement.Vertical?,
        contentPadding: PaddingValues?, overscrollEffect: Any?, reverseLayout: Boolean, userScrollEnabled: Boolean
    ) = composer.call {
        // Null arguments take LazyColumn's defaults, and a null state remembers a new
        // LazyListState in this composition. Bits in defaults follow parameter order, so
        // reverseLayout is bit 3 (8) and userScrollEnabled is bit 7 (128). With defaults 136, for
        // example, reverseLayout is false and userScrollEnabled is true, whatever the booleans
        // say.
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled
        ) { (content as J7.c_2<LazyListScope, Any?>).i(this) }
    }

    /** KSerializer.nullable. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
