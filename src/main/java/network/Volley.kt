package network

import com.android.volley.Header

typealias NetworkResponse = com.android.volley.NetworkResponse

/** R8's three-argument form of Volley's response constructor. */
fun NetworkResponse(data: ByteArray?, notModified: Boolean, allHeaders: List<Header>) =
    com.android.volley.NetworkResponse(if (notModified) 304 else 200, data, notModified, 0L, allHeaders)
