package app.network

import app.actions.EngineLoader
import app.lambda2.SelectorLambda
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers

/**
 * The backend client that ApiService uses: the first engine EngineLoader finds, configured by the
 * client config kinds of SelectorLambda (7: timeouts, DefaultRequest, response validator;
 * 11: JSON content negotiation and DefaultRequest) and the common headers of kind 6.
 */
object NetworkHolder {
    val instance: HttpClient by lazy {
        HttpClient(EngineLoader.engine.create()) {
            SelectorLambda(7).i(this)
            SelectorLambda(11).i(this)
            defaultRequest { headers { SelectorLambda(6).i(this) } }
        }
    }
}
