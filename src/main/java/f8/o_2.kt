package f8

import kotlinx.datetime.format.DateTimeComponents

/** Bridge for the R8 name of kotlinx-datetime's ISO date-time-with-offset format. */
object o_2 {
    @JvmField val a = DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET
}
