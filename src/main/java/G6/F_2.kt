package G6

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin

/** R8's name for io.ktor.client.plugins.HttpClientPlugin. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias F_2<C, P> = HttpClientPlugin<*, *>

/** HttpClientPlugin.prepare(block). */
@Suppress("UNCHECKED_CAST")
fun HttpClientPlugin<*, *>.a(configure: J7.c_2<Any?, Any?>): Any =
    (this as HttpClientPlugin<Any, Any>).prepare { configure(this) }

/** HttpClientPlugin.install(plugin, scope). */
@Suppress("UNCHECKED_CAST")
fun HttpClientPlugin<*, *>.c(plugin: Any, scope: HttpClient) = (this as HttpClientPlugin<Any, Any>).install(plugin, scope)
