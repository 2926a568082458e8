/*
 * Picks the HTTP client engine factory once, when the object is first used. The CIO and OkHttp
 * containers are built in that order, and the factory of the first one is kept. A failure while
 * building the containers is rethrown as ServiceConfigurationError, and a missing factory is
 * rethrown as IllegalStateException.
 */
package app.actions

import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIOEngineContainer
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import io.ktor.utils.io.InternalAPI
import java.util.Arrays
import java.util.ServiceConfigurationError

@OptIn(InternalAPI::class)
object EngineLoader {
    /** Engine factory of the first available engine container. */
    @JvmField
    val engine: HttpClientEngineFactory<*>

    init {
        val iterator: Iterator<HttpClientEngineContainer> = try {
            Arrays.asList<HttpClientEngineContainer>(CIOEngineContainer(), OkHttpEngineContainer()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        // The list has two entries, so the CIO container is chosen and OkHttp is never reached.
        val container = iterator.asSequence().firstOrNull()
        engine = container?.factory
            ?: throw IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html")
    }
}
