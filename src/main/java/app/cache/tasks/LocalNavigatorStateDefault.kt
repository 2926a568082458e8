/*
 * Holds a fallback lambda whose invocation always throws IllegalStateException with a
 * not-initialized message.
 */
package app.cache.tasks

object LocalNavigatorStateDefault {
    val Default = { error("LocalNavigatorStateHolder not initialized") }
}
