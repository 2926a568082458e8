package network

import io.ktor.client.HttpClient
import services.ServiceFactory

/** A network client over Ktor. */
class NetworkService(val client: HttpClient)

/** Makes a NetworkService over a Ktor client with the first engine found. */
class NetworkServiceFactory : ServiceFactory {
    override fun create(): Any = NetworkService(HttpClient())
}
