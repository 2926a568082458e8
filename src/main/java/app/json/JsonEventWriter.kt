package app.json

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

/** The encoders a JSON writer uses, by type, with the fallback and whether nulls are left out. */
class EncoderConfig(
    val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    val fallbackEncoder: ObjectEncoder<Any>?,
    val ignoreNullValues: Boolean,
)

/** Writes a value as JSON to output through Firebase's JSON encoder. */
class JsonEventWriter(
    val output: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any>?,
    ignoreNullValues: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    private val encoder = JsonDataEncoderBuilder().apply {
        objectEncoders.forEach { (type, e) -> registerEncoder(type as Class<Any>, e as ObjectEncoder<Any>) }
        valueEncoders.forEach { (type, e) -> registerEncoder(type as Class<Any>, e as ValueEncoder<Any>) }
        fallbackEncoder?.let { registerFallbackEncoder(it) }
        ignoreNullValues(ignoreNullValues)
    }.build()

    fun write(value: Any) = encoder.encode(value, output)

    fun finish() = output.flush()
}
