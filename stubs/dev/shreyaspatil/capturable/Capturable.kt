// Stands in for the Capturable library's Modifier.capturable, which no registry here serves: the
// app's own capture modifier (app.capture), which draws the content through the controller's layer.
package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import app.capture.capturable as drawThroughLayer
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = drawThroughLayer(controller)
