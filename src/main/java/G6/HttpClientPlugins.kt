package G6

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin

/** HttpClientPlugin.prepare(block). */
@Suppress("UNCHECKED_CAST")
fun HttpClientPlugin<*, *>.a(configure: J7.c_2<Any?, Any?>): Any =
    (this as HttpClientPlugin<Any, Any>).prepare { configure(this) }

/** HttpClientPlugin.install(plugin, scope). */
@Suppress("UNCHECKED_CAST")
fun HttpClientPlugin<*, *>.c(plugin: Any, scope: HttpClient) = (this as HttpClientPlugin<Any, Any>).install(plugin, scope)
