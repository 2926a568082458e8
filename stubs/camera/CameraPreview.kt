// Stands in for the phone's camera preview (a CameraX PreviewView), which a JVM run has no device
// for: it shows a plain frame where the camera picture would be.
package camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The preview of the camera facing front (true) or back; each facing has its own plain frame. */
@Composable
fun CameraPreview(front: Boolean, modifier: Modifier = Modifier) {
    val frame = if (front) listOf(Color(0xFF3A3F4B), Color(0xFF1C1F26)) else listOf(Color(0xFF2E4038), Color(0xFF151D19))
    Box(modifier.fillMaxSize().background(Brush.verticalGradient(frame)))
}
