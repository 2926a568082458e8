package A8

/** R8's name for OkHttp's internal utilities. */
object c_2 {
    /** checkDuration("timeout", duration, MILLISECONDS): the timeout in ms as an Int. */
    @JvmStatic
    fun b(duration: Long): Int = z8.OkHttpInternals.checkDuration(duration)
}
