package app.actions

import A6.k_2
import io.ktor.client.engine.cio.CIOEngineContainer
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import java.util.Arrays
import java.util.ServiceConfigurationError

object EngineLoader {
    /** Engine factory of the first available engine container. */
    @JvmField
    val engine: D6.k_2

    init {
        val iterator: Iterator<k_2> = try {
            // CIO is listed ahead of OkHttp.
            Arrays.asList<k_2>(CIOEngineContainer(), OkHttpEngineContainer()).iterator()
        } catch (e: Throwable) {
            // Any failure while creating the containers is rethrown as a
            // ServiceConfigurationError.
            throw ServiceConfigurationError(e.message, e)
        }
        val container = Q7.m_2.W(Q7.m_2.U(iterator)) as k_2?
        engine = container?.a()
            ?: throw IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html")
    }
}
