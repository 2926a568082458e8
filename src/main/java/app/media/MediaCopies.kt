package app.media

import android.util.Rational
import app.concurrent.FutureCompleter
import java.util.concurrent.Executor

// Names from the camera library copy in CallbackDispatcher.

/** Scales timestamps by timeScale when it is set. */
class TimeScaleSettings(val timeScale: Rational?)

class FetchOwner(val executor: Executor)

/** Fetches data on its owner's executor. */
class DataFetcher(val owner: FetchOwner, val fetch: () -> Any?)

/** Runs a task's work and completes its future with the result or the failure. */
class TaskRunnable(val kind: Int, val task: Any, val completer: FutureCompleter) : Runnable {
    override fun run() {
        try {
            completer.set(
                when (task) {
                    is DataFetcher -> task.fetch()
                    is app.capture.SessionConfigUpdater -> task.update()
                    else -> null
                },
            )
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
