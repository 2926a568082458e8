package N8

import okio.Path

/** R8's name for Okio's Path. */
typealias z_2 = Path
