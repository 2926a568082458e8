package f8

import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat

/** R8's name for a kotlinx-datetime format of DateTimeComponents. */
typealias s_2 = DateTimeFormat<DateTimeComponents>
