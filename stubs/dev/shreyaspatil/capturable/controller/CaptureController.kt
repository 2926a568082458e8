// Stands in for the Capturable library's CaptureController, which no registry here serves: the
// app's own controller (app.capture), which answers screenshot requests with the layer's image.
package dev.shreyaspatil.capturable.controller

typealias CaptureController = app.capture.CaptureController
