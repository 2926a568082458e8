/*
 * Draws a chat input sheet as a surface holding a column with an optional header, the caller's
 * content and a send button; the shape, colours and tonal elevation come from the parameters.
 */
package app.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.chat.sheet.ChatSheetState

/**
 * A chat input sheet: [content] above a send button on a surface of [shape]. The state's data goes
 * through [onChange]; the button, enabled with [enabled], calls [onSend].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ChatSheet(
    state: ChatSheetState?,
    onChange: (Any?) -> Unit,
    enabled: Boolean,
    onSend: () -> Unit,
    shape: Shape,
    elevation: Dp,
    containerColor: Color,
    contentColor: Color,
    sendButtonColor: Color,
    header: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    Surface(shape = shape, color = containerColor, contentColor = contentColor, tonalElevation = elevation) {
        Column {
            // When header is null, nothing is drawn above the content.
            header?.invoke()
            content()
            // A click first hands onChange the state's current data value, or null when the state
            // or its data is null, and then calls onSend, so onChange sees the value before
            // sending starts.
            Button(
                onClick = { onChange(state?.data?.value); onSend() },
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = sendButtonColor)
            ) { Icon(Icons.AutoMirrored.Filled.Send, null) }
        }
    }
}
