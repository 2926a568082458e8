package engine

/** Ktor's HttpClientEngineConfig under the name the merged code uses. */
typealias EngineConfig = io.ktor.client.engine.HttpClientEngineConfig
