package message

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The message bar at the top of the window; a backgroundColor of 0 takes the default colour. */
@Composable
fun MessageBar(message: String?, backgroundColor: Long, onDismiss: (String) -> Unit) {
    if (message == null) return
    val color = if (backgroundColor == 0L) Color(0xFF323232) else Color(backgroundColor.toULong())
    Text(
        message,
        color = Color.White,
        modifier = Modifier.statusBarsPadding().padding(16.dp).fillMaxWidth()
            .background(color).clickable { onDismiss(message) }.padding(12.dp)
    )
}
