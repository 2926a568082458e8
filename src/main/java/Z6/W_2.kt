package Z6

import io.ktor.network.sockets.Socket

/** R8's name for Ktor's TLS socket (internal there), holding the plain socket [b] it runs over. */
class W_2(val b: Socket)
