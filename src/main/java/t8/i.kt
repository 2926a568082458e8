package t8

import kotlinx.serialization.json.JsonBuilder

/** R8's name for kotlinx.serialization.json.JsonBuilder. */
typealias i = JsonBuilder

/** encodeDefaults. */
var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

/** ignoreUnknownKeys. */
var JsonBuilder.d: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

/** isLenient. */
var JsonBuilder.j: Boolean
    get() = isLenient
    set(value) { isLenient = value }

/** coerceInputValues. */
var JsonBuilder.k: Boolean
    get() = coerceInputValues
    set(value) { coerceInputValues = value }
