package e8

import kotlinx.datetime.Instant

/** R8's name for kotlinx-datetime's Instant. */
typealias o_2 = Instant
