package D6

/** R8's name for io.ktor.client.engine.HttpClientEngine. */
typealias e_2 = io.ktor.client.engine.HttpClientEngine
