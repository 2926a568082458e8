package N8

import okio.BufferedSink

/** R8's name for Okio's BufferedSink. */
typealias B = BufferedSink
