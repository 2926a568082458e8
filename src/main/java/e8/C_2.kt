package e8

import kotlinx.datetime.UtcOffset

/** R8's name for kotlinx-datetime's UtcOffset. */
typealias C_2 = UtcOffset
