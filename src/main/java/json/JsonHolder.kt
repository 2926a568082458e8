/*
 * One shared Json that ignores unknown keys and encodes defaults.
 */
package json

import kotlinx.serialization.json.Json

object JsonHolder {
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
