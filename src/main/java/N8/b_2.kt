package N8

import okio.BufferedSource
import okio.Source
import okio.buffer

/** R8's name for okio.Okio. */
object b_2 {
    /** Source.buffer(). */
    @JvmStatic
    fun c(source: Source): BufferedSource = source.buffer()
}
