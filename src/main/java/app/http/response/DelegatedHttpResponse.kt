/*
 * Wraps an existing Ktor response so that its call, headers and body can be replaced while status,
 * protocol version, timestamps and coroutine context are read from the wrapped response.
 */
package app.http.response

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.HttpProtocolVersion
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.CoroutineContext

@OptIn(InternalAPI::class)
class DelegatedHttpResponse(
    override val call: HttpClientCall,
    private val contentProvider: () -> ByteReadChannel,
    private val delegate: HttpResponse,
    override val headers: Headers
) : HttpResponse() {
    /**
     * Copied once when the object is built, whereas the other delegated properties read the
     * delegate on every access.
     */
    override val coroutineContext: CoroutineContext = delegate.coroutineContext
    /**
     * The provider runs on every read, so whether repeated reads share a channel depends on the
     * lambda.
     */
    override val rawContent: ByteReadChannel
        get() = contentProvider()
    override val requestTime: GMTDate get() = delegate.requestTime
    override val responseTime: GMTDate get() = delegate.responseTime
    override val status: HttpStatusCode get() = delegate.status
    override val version: HttpProtocolVersion get() = delegate.version
}
