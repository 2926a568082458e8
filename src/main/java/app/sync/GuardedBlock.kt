/*
 * Datatransport's critical-section callback with an Any? result, under a shorter name.
 */
package app.sync

typealias GuardedBlock = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
