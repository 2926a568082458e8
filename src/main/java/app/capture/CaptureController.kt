package app.capture

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** Captures what is drawn into [layer]; the screenshot screen completes it. */
class CaptureController(val layer: GraphicsLayer)
