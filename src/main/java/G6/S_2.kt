package G6

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

/** R8's name for the holder of the Ktor client engine's logger. */
object S_2 {
    val a: Logger = KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine")
}
