/*
 * Keeps one MutableSharedFlow per string key, created on first request and reused afterwards. The
 * flow for "isRecord" is exposed as recordFlow.
 */
package com.zalrelin.components.tools

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import java.util.concurrent.ConcurrentHashMap

object SharedFlowBus {
    private val cache = ConcurrentHashMap<String, Any>()
    private val extraCache = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> with(key: String): MutableSharedFlow<T> {
        if (!cache.containsKey(key)) {
            // No replay, one buffered slot and DROP_OLDEST mean tryEmit never fails, and late
            // subscribers miss earlier values. If two threads race here, putIfAbsent keeps the
            // first flow.
            cache.putIfAbsent(key, MutableSharedFlow<T>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST))
        }
        // The cast is unchecked, so asking for one key with two element types fails only when a
        // value is used.
        return cache[key] as MutableSharedFlow<T>
    }

    val recordFlow: MutableSharedFlow<Boolean> get() = with("isRecord")

    /**
     * Renamed on the JVM to avoid clashing with the recordFlow getter.
     */
    @JvmName("recordFlowOf")
    fun getRecordFlow() = recordFlow
}
