package app.capture

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import app.settings2.ScreenshotRequest
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Captures what is drawn into [layer]: [capturable] records the content into it, and each
 * screenshot request on [requests] is answered with the layer's image.
 */
class CaptureController(val layer: GraphicsLayer) {
    val requests = MutableSharedFlow<ScreenshotRequest>(extraBufferCapacity = 1)

    /** Answers the requests while the content is shown, and hands each image to [onCaptured]. */
    suspend fun serve(onCaptured: (ImageBitmap) -> Unit) {
        requests.collect { request ->
            runCatching { layer.toImageBitmap() }
                .onSuccess { onCaptured(it); request.deferred.complete(it) }
                .onFailure { request.deferred.completeExceptionally(it) }
        }
    }
}

/** Draws the content through the controller's layer, so that the layer holds what is on screen. */
fun Modifier.capturable(controller: CaptureController): Modifier = drawWithContent {
    controller.layer.record { this@drawWithContent.drawContent() }
    drawLayer(controller.layer)
}
