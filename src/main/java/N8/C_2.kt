package N8

import okio.BufferedSource

/** R8's name for Okio's BufferedSource. */
typealias C_2 = BufferedSource
