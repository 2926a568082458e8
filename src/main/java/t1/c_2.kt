package t1

import R0.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog

/** Bridge for the R8 name of Dialog(onDismissRequest, content), as the compiled code calls it. */
object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(onDismissRequest: Function0<*>, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Dialog(onDismissRequest = { onDismissRequest() }, content = content as @Composable () -> Unit) }
}
