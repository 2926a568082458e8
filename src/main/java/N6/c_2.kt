package N6

import io.ktor.client.request.HttpRequestData
import kotlinx.coroutines.Job

/** R8's name for io.ktor.client.request.HttpRequestData. */
typealias c_2 = HttpRequestData

/** HttpRequestData.executionContext. */
val HttpRequestData.e: Job get() = executionContext
