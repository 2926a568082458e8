package chat.ui

import coil3.network.NetworkHeaders

/** Coil's NetworkHeaders, made from a map of names to their values. */
fun networkHeadersOf(map: Map<String, List<String>>): NetworkHeaders {
    val builder = NetworkHeaders.Builder()
    for ((name, values) in map) {
        for (value in values) {
            builder.add(name, value)
        }
    }
    return builder.build()
}
