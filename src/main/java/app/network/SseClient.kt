package app.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import strings.Logger2

/**
 * Server-Sent Events client built on Ktor's CIO engine.
 */
internal object SseClient {

    val client: HttpClient = HttpClient(CIO) {
        install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                    isLenient = true
                }
            )
        }
        install(HttpTimeout) {
            connectTimeoutMillis = 15000
            requestTimeoutMillis = Long.MAX_VALUE
            socketTimeoutMillis = Long.MAX_VALUE
        }
        // The same base URL and JSON content type as the backend client.
        defaultRequest { NetworkConfig.configureRequest(this) }
    }

    /**
     * Opens the SSE stream at [path], sending [body] if given, and reports every
     * stream state and event to [sink]. Failures are reported as [SseFailure].
     */
    suspend fun openStream(
        path: String,
        body: Map<String, Any?>?,
        sink: (SseStreamEvent) -> Unit,
    ) {
        try {
            client.prepareRequest {
                url(path)
                // The stream stays open, so the request must never time out.
                timeout {
                    requestTimeoutMillis = Long.MAX_VALUE
                }
                header("Accept", "text/event-stream")
                header("Cache-Control", "no-cache")
                header("Connection", "keep-alive")
                if (body != null) {
                    setBody(JsonObject(body.mapValues { (_, v) -> toJson(v) }))
                }
                method = HttpMethod.Post
            }.execute {
                it.readSseLines(sink)
            }
        } catch (e: Exception) {
            // A cancelled stream was stopped on purpose: it is no failure.
            if (e is CancellationException) throw e
            sink(SseFailure(e))
            Logger2.log("sse error: $e")
            e.printStackTrace()
        }
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
