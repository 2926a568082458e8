package app.dispatch

import app.camera.CaptureFailure
import app.concurrent.FutureCompleter
import app.fetch.FetchJob

// Classes of the camera library copy that CallbackDispatcher uses without importing.

/** The cameras in use; deinitCompleter is set under lock while they shut down. */
class CameraRegistry {
    val lock = Any()
    var deinitCompleter: FutureCompleter? = null
}

/** Runs a fetch job and completes its future with the result or the failure. */
class DispatchRunnable(val kind: Int, val job: FetchJob, val completer: FutureCompleter) : Runnable {
    override fun run() {
        try {
            completer.set(job.fetch())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}

class PendingCapture(val captureId: Int)

class CaptureFailureEvent(val captureId: Int, val failure: CaptureFailure)
