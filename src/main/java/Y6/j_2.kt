package Y6

import io.ktor.network.sockets.SocketAddress

/** R8's name for ktor-network's SocketAddress. */
typealias j_2 = SocketAddress
