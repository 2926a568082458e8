package layer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full-window layer over the screen: a dimmed backdrop with its content on top. */
@Composable
fun LayerHost(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color(0x66000000))) {
        content()
    }
}
