package z3

import coil3.network.NetworkClient
import coil3.network.NetworkFetcher

/** R8's name for Coil's NetworkFetcher.Factory: fetches network Uris through the client that [networkClient] gives. */
fun k_2(networkClient: () -> Any?): NetworkFetcher.Factory = NetworkFetcher.Factory({ networkClient() as NetworkClient })
