/*
 * Serves SseClient a fixed event-stream body from a JDK HttpServer on a loopback port and compares
 * the parsed events. The body has an event with an id and two data lines, then several blank
 * lines, then an event with a name and one data line. The body ends without a trailing blank line
 * after that last event.
 */
package app.network

import com.zalrelin.fakelive.UiDriver
import android.provider.Settings
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SseLineReaderTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun joinsDataLinesSkipsBlankLinesAndKeepsALastEventWithNoBlankLine() = runBlocking {
        UiDriver.giveDeviceAnId()
        val body = "id: 1\ndata: [\"a\",\ndata: \"b\"]\n\n\n\nevent: message\ndata: [\"c\"]"
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            // A length of 0 makes the JDK server send a chunked body, which ends when use() closes
            // the stream.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        http.start()
        System.setProperty("fakelive.baseUrl", "http://127.0.0.1:${http.address.port}")
        val events = mutableListOf<SseStreamEvent>()
        try {
            SseClient.openStream("sse", null) { events.add(it) }
        } finally {
            http.stop(0)
        }
        // Data lines are joined with a newline and keep the space after "data:"; extra blank lines
        // make no empty events, and the last event is still delivered at end of stream.
        val expected = listOf(SseOpened, SseEvent("1", null, " [\"a\",\n \"b\"]"), SseEvent(null, "message", " [\"c\"]"), SseDone)
        assertEquals(expected, events)
    }
}
