package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import R0.call

/**
 * The body of a sheet page, as a compiled content slot (scope, padding, composer, changed). Kind 3
 * is the nickname field: it edits the state [b] and takes the focus through the requester [a].
 */
@Suppress("UNCHECKED_CAST")
class SheetStateContent(val kind: Int, val a: Any?, val b: Any?) : Function4<ColumnScope, PaddingValues, Composer, Int, Any?> {
    override fun invoke(scope: ColumnScope, padding: PaddingValues, composer: Composer, changed: Int): Any? = composer.call {
        val nickName = b as MutableState<String>
        TextField(
            nickName.value,
            { nickName.value = it },
            Modifier.padding(padding).fillMaxWidth().focusRequester(a as FocusRequester),
            singleLine = true
        )
    }
}
