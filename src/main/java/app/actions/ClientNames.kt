package app.actions

import androidx.compose.runtime.MutableState
import app.billing.AppSession
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import kotlinx.coroutines.Job

/** Ktor's client and its configuration, under the names the merged code uses. */
typealias Client = HttpClient
typealias ClientConfig = HttpClientConfig<HttpClientEngineConfig>

val ClientConfig.engineConfig: HttpClientEngineConfig.() -> Unit
    get() = ClientConfigAccess.engineConfig(this)

/** Runs when the client's job completes; kind 1 closes the engine. */
class CompletionHandler(val kind: Int, val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as HttpClientEngine).close()
    }
}

/** Job.invokeOnCompletion. */
fun Job.onCompletion(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

/** MutableState's setter, as the compiled code calls it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The user session and its user, under the names the debug actions use. */
val AppSession.instance: AppSession get() = this

fun AppSession.getPreferences() = currentUser()
