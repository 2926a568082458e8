package t8

/** R8's name for kotlinx.serialization.json.JsonElement. */
typealias n_2 = kotlinx.serialization.json.JsonElement
