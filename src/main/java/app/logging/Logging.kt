package app.logging

/** DataTransport's logger under the name the copy uses. */
object Logging {
    fun error(e: Throwable, tag: String, msg: String) =
        com.google.android.datatransport.runtime.logging.Logging.e(tag, msg, e)

    fun debug(tag: String, fmt: String, arg: Any?) =
        com.google.android.datatransport.runtime.logging.Logging.d(tag, fmt, arg)
}
