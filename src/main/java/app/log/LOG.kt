package app.log

/** The app's logger under the name the live session uses. */
object LOG {
    fun debug(msg: String) = strings.Logger2.log(msg)
}
