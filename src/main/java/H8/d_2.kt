package H8

import R0.call
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** R8's name for the app's text button. */
object d_2 {
    /** A filled button showing [text] in [contentColor] on [containerColor]; [onClick] runs on a click. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(
        text: String, loading: Boolean, containerColor: Color, icon: Any?, contentColor: Color, modifier: Any?, shape: Any?,
        disabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        Button(onClick = { onClick() }, colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)) {
            Text(text)
        }
    }
}
