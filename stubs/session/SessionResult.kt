// Stands in for Coil's CallFactoryNetworkClient (io.coil-kt.coil3:coil-network-okhttp), which no
// registry here serves: the network client that makes its requests through an OkHttp Call.Factory.
package session

import okhttp3.Call

class SessionResult(val callFactory: Call.Factory)
