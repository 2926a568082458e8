package N8

import okio.FileSystem

/** R8's name for Okio's FileSystem. */
typealias n_2 = FileSystem
