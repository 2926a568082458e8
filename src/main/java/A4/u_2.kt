package A4

import coil3.util.DebugLogger
import coil3.util.Logger

/** R8's merged class; kind 23 is Coil's DebugLogger (logs to Logcat at or above its level). */
@Suppress("UNUSED_PARAMETER")
fun u_2(kind: Int, flag: Boolean): DebugLogger = DebugLogger()

/** The lowest level it logs. */
var DebugLogger.b: Logger.Level
    get() = minLevel
    set(value) {
        minLevel = value
    }
