package e8

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinLocalDate

// Bridges for the R8 names of kotlinx-datetime's LocalDateTime (its companion), LocalDate and TimeZone.
object w_2 {
    @JvmField
    val Companion = kotlinx.datetime.LocalDateTime.Companion
}

/** LocalDate from a java.time date. */
fun s_2(date: java.time.LocalDate): LocalDate = date.toKotlinLocalDate()

object z_2 {
    /** The system's time zone. */
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}
