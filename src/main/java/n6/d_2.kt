package n6

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId

/** Bridge for the R8 name of the app's clock: B is "now" in a time zone, kept as java.time in [Now.a]. */
object d_2 {
    /** The cached Filled.Settings icon. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.ImageVector? = null

    class Now(val a: java.time.LocalDateTime)

    @JvmStatic
    fun B(companion: LocalDateTime.Companion, timeZone: TimeZone): Now =
        Now(java.time.LocalDateTime.now(timeZone.toJavaZoneId()))
}
