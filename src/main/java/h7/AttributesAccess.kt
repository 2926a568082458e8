package h7

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

// R8's names for io.ktor.util.Attributes' computeIfAbsent and put.

/** Attributes.computeIfAbsent(key, block). */
@Suppress("UNCHECKED_CAST")
fun Attributes.a(key: AttributeKey<*>, block: () -> Any): Any = computeIfAbsent(key as AttributeKey<Any>, block)

/** Attributes.put(key, value). */
@Suppress("UNCHECKED_CAST")
fun Attributes.f(key: AttributeKey<*>, value: Any) = put(key as AttributeKey<Any>, value)
