package app.capture

import app.concurrent.FutureCompleter
import java.util.concurrent.Executor

// Names from the camera library copy in CallbackDispatcher (CameraX is not served here).

class CaptureConfig

/** Runs the still capture and completes its future; kind 0 completes it with the capture's result. */
class CompleterCallback(val kind: Int, val completer: FutureCompleter) {
    fun complete(result: Any?) = completer.set(result)

    fun fail(error: Throwable) = completer.setException(error)
}

interface ImageCaptureReceiver {
    val pendingCapture: Any?
    fun onImageAcquired(image: Any)
    fun onCaptureFailed(event: Any)
}

fun interface AeController {
    fun startPreCapture(completer: FutureCompleter)
}

fun interface CaptureSession {
    fun onPostCapture()
}

class CaptureControl(val aeController: AeController, val captureSession: CaptureSession)

class CaptureState {
    var preCaptureTriggered = false
}

class AePreCaptureTask(val control: CaptureControl, val state: CaptureState)

class PostCaptureTask(val control: CaptureControl)

class SessionConfigUpdater(val executor: Executor, val update: () -> Any?)
