/*
 * Two holders, each with one mutable completer slot that starts null.
 */
package app.surface

import app.concurrent.FutureCompleter

class FutureHolder {
    var completer: FutureCompleter? = null
}

class SurfaceOutputHandle {
    var closeCompleter: FutureCompleter? = null
}
