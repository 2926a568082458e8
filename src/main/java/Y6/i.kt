package Y6

import io.ktor.network.sockets.Connection
import io.ktor.network.sockets.Socket

/** R8's name for ktor-network's Connection (a socket with its input and output channels). */
typealias i = Connection

/** Connection.socket. */
val Connection.a: Socket
    get() = socket
