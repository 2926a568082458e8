// Stands in for the modalsheet library's ModalSheet(data, ...), which no registry here serves: a
// bottom sheet drawn in the window over the screen, with a scrim; it slides in while data is
// non-null and out when data becomes null. Back or a tap on the scrim dismisses a cancelable sheet
// when confirmChange accepts it.
package modalsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun <T : Any> ModalSheet(
    data: T?,
    confirmChange: (Any?) -> Any?,
    cancelable: Boolean,
    onDismiss: () -> Any?,
    backgroundColor: Color,
    content: @Composable ColumnScope.(T) -> Unit,
) {
    // The last data stays drawn while the sheet slides out.
    var shown by remember { mutableStateOf(data) }
    if (data != null) shown = data
    val last = shown ?: return
    val dismiss = { if (cancelable && confirmChange(false) != false) onDismiss() }
    BackHandler(enabled = data != null) { dismiss() }
    Box(Modifier.fillMaxSize()) {
        AnimatedVisibility(data != null, enter = fadeIn(), exit = fadeOut()) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(null, null) { dismiss() })
        }
        AnimatedVisibility(
            data != null, Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it }, exit = slideOutVertically { it }
        ) {
            Column(Modifier.fillMaxWidth().background(backgroundColor)) { content(last) }
        }
    }
}
