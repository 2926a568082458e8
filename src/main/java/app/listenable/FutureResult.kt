package app.listenable

/** A future result, as the camera library copy hands them on. */
typealias FutureResult = java.util.concurrent.Future<*>
