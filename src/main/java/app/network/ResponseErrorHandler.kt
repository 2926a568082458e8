/*
 * Checks backend replies for errors and shows the user a message for each one. handleResponseError
 * decodes the body as a NetworkResponse and, only when is200Ok is false, logs the URL and picks a
 * message by the response code. ResponseErrorHandler wraps that as a suspend function that a
 * client can run on every response.
 */
package app.network

import app.locale.LocalizedStrings
import app.popup.MessageType
import com.zalrelin.components.network.NetworkResponse
import com.zalrelin.components.tools.MessageCenter
import com.zalrelin.fakelive.R
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import kotlinx.serialization.json.JsonElement
import strings.Logger2

internal suspend fun HttpResponse.handleResponseError() {
    val response: NetworkResponse<JsonElement> = body()
    if (response.is200Ok == false) {
        Logger2.log("url: ${request.url}  response: $response")
        when(response.code) {
            // A 401 is logged but shows no message.
            401 -> {
            }
            407 -> {
                MessageCenter.show(response.message.ifEmpty { LocalizedStrings.getString2(R.string.server_error) }, MessageType.error)

            }
            500 -> {
                MessageCenter.show(response.message.ifEmpty { LocalizedStrings.getString2(R.string.server_error) }, MessageType.error)

            }
            // A 502 opens an alert rather than a short message, and falls back to the
            // update-needed text.
            502 -> {
                MessageCenter.alert(response.message.ifEmpty { LocalizedStrings.getString2(R.string.app_need_update) })

            }
            else -> {
                // Other errors
                when {
                    // For unlisted codes, isError prints the throwable's trace and shows a generic
                    // text that ignores the server's message; otherwise the server's message is
                    // shown.
                    response.isError -> {
                        response.throwable?.printStackTrace()
                        MessageCenter.show(LocalizedStrings.getString2(R.string.exception_error), MessageType.error)
                    }
                    else -> {
                        MessageCenter.show(response.message.ifEmpty { LocalizedStrings.getString2(R.string.unknown_back_error) }, MessageType.error)
                    }
                }
            }
        }
    }
}

/**
 * The client's response validator (R8 merged it as a lambda class with a kind and a capture):
 * kind 2 hands every response to handleResponseError.
 */
class ResponseErrorHandler(val kind: Int, val capture: Any?) : suspend (HttpResponse) -> Unit {
    /**
     * kind and capture are not read here.
     */
    override suspend fun invoke(response: HttpResponse) {
        response.handleResponseError()
    }
}
