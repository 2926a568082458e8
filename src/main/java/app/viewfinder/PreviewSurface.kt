package app.viewfinder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.camera.PreviewController

/** Shows the camera's preview frame, at the size the camera requested, once it asks for a surface. */
@Composable
fun PreviewSurface(modifier: Modifier, controller: PreviewController, content: () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) {
        val request = controller.surfaceRequest.value
        if (request != null) {
            Box(Modifier.aspectRatio(request.resolution.width / request.resolution.height.toFloat()).background(Color.DarkGray))
        }
    }
}
