package A4

import kotlinx.datetime.format.DateTimeFormatBuilder

/** R8's name for a date format's structure: the build steps appended to it, in order. */
class g_2 : ArrayList<DateTimeFormatBuilder.WithDate.() -> Unit>()
