// Part of the camera input page (PaymentScreen variant 0).
package app.animation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun AnimatedText(text: String, style: TextStyle, modifier: Modifier = Modifier, durationMillis: Int = 0) {
    Text(text, modifier, style = style)
}
