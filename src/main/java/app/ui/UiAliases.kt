package app.ui

import json.JsonHolder

// The logger and the JSON format, under the names that this package's files use.
typealias Logger2 = strings.Logger2

val json: kotlinx.serialization.json.Json get() = JsonHolder.json
