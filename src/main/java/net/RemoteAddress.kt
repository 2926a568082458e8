package net

import io.ktor.network.sockets.InetSocketAddress

/** InetSocketAddress.address (internal in Ktor): the java.net address it wraps. */
val InetSocketAddress.address: java.net.InetSocketAddress get() = RemoteAddresses.address(this)
