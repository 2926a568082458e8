package app.actions

import app.billing.AppSession
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig

/** The engine configure block of a client configuration. */
val HttpClientConfig<HttpClientEngineConfig>.engineConfig: HttpClientEngineConfig.() -> Unit
    get() = ClientConfigAccess.engineConfig(this)

/** Runs when the client's job completes; kind 1 closes the engine. */
class CompletionHandler(val kind: Int, val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as HttpClientEngine).close()
    }
}

/** The user of the session, under the name the debug actions use. */
fun AppSession.getPreferences() = currentUser()
