package P6

import io.ktor.client.utils.unwrapCancellationException

/** R8's name for Ktor client's exception helpers. */
object a_2 {
    /** Throwable.unwrapCancellationException(): the cause a cancellation carries, else the throwable itself. */
    @JvmStatic
    fun a(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
