/*
 * Shares one background executor whose single daemon thread runs submitted tasks one after
 * another.
 */
package app.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {
    private val background = Executors.newSingleThreadExecutor { Thread(it, "app-background").apply { isDaemon = true } }

    fun background(): Executor = background
}
