/*
 * Opens a server-sent event stream on the barrage endpoint, with the topic as its only argument,
 * and passes every event to an SseEventHandler.
 */
package app.ui

import app.network.SseClient

class FetchBarrageContent(private val topic: String, private val viewModel: BarrageViewModel) {
    suspend operator fun invoke() {
        val args = mapOf<String, Any?>("topic" to topic)
        val handler = SseEventHandler(viewModel, 1)
        SseClient.openStream("ai/barrage_content_generation_str_list", args) { handler(it) }
    }
}
