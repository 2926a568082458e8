package app.network

import app.locale.LocalizedStrings
import com.zalrelin.fakelive.R
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readUTF8Line
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads the SSE response body line by line. Lines are collected until an empty line
 * ends the block, which is then turned into one [SseEvent] and passed to [sink].
 */
internal suspend fun HttpResponse.readSseLines(sink: (SseStreamEvent) -> Unit) {
    sink(SseOpened)
    val body = bodyAsChannel()
    var buffer = ""
    if (body.isClosedForRead) {
        sink(SseDone)
        return
    }
    var line: String? = body.readUTF8Line(Int.MAX_VALUE)
    while (true) {
        if (line != null) {
            // server reports the endpoint as missing
            if (line.contains("\"detail\":\"Not Found\"")) {
                sink(SseFailure(Exception(LocalizedStrings.getString2(R.string.not_found_error))))
                return
            }
            // Any other error status answers with the server's JSON error, not a stream.
            if (!status.isSuccess()) {
                val detail = runCatching { Json.parseToJsonElement(line).jsonObject["detail"]!!.jsonPrimitive.content }
                sink(SseFailure(Exception(detail.getOrDefault(status.toString()))))
                return
            }
            buffer += "${line}\n"
            if (line.isEmpty() && buffer.isNotBlank()) {
                // A blank line closes the event block: it becomes one event
                var id: String? = null
                var eventType: String? = null
                val dataLines = mutableListOf<String>()
                for (l in buffer.lineSequence()) {
                    when {
                        l.isEmpty() -> continue
                        l.startsWith("id:") -> id = l.removePrefix("id:").trim()
                        l.startsWith("event:") -> eventType = l.removePrefix("event:").trim()
                        l.startsWith("data:") -> dataLines.add(l.removePrefix("data:"))
                        l.startsWith("retry:") -> l.removePrefix("retry:").trim().toIntOrNull()
                    }
                }
                val data = if (dataLines.isNotEmpty()) dataLines.joinToString("\n") else ""
                sink(SseEvent(id = id, event = eventType, data = data))
                buffer = ""
            }
        }
        if (body.isClosedForRead) {
            // The end of the stream also ends a last event that has no blank line after it.
            if (buffer.isNotBlank()) {
                line = ""
                continue
            }
            sink(SseDone)
            return
        }
        line = body.readUTF8Line(Int.MAX_VALUE)
    }
}
