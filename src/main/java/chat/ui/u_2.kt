package chat.ui

import coil3.network.NetworkResponse

/** R8's name for Coil's NetworkResponse(code, requestMillis, responseMillis, headers, body, delegate). */
typealias u_2 = NetworkResponse
