// Stands in for the parts of Volley (com.android.volley) that the merged cache code uses, since no
// registry here serves Volley: a request with its cache entry, a header, a network response and
// Volley's log.
package network

import android.util.Log

/** One HTTP header. */
class Header(val name: String, val value: String)

/** A cached response: its body and its headers, as a map and, where known, as the full list. */
class CacheEntry(
    val data: ByteArray?,
    val responseHeaders: Map<String, String>,
    val allResponseHeaders: List<Header>?
)

/** A request for [url]; [cacheEntry] is the cached response it revalidates, if any. */
open class Request<T>(val url: String) {
    var cacheEntry: CacheEntry? = null
}

/** A response as the network gave it: body, whether it was "304 Not Modified", and all headers. */
class NetworkResponse(val data: ByteArray?, val notModified: Boolean, val allHeaders: List<Header>)

/** Volley's log. */
object NetworkLog {
    fun log(message: String) {
        Log.d("Volley", message)
    }
}
