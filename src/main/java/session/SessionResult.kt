package session

import coil3.network.NetworkClient
import coil3.network.okhttp.asNetworkClient
import okhttp3.Call

/** R8's name for Coil's CallFactoryNetworkClient: the network client that makes its requests through an OkHttp Call.Factory. */
fun SessionResult(callFactory: Call.Factory): NetworkClient = callFactory.asNetworkClient()
