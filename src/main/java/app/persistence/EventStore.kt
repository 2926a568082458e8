/*
 * Wraps an SQLite helper together with an injected clock and an event-age limit, and writes
 * dropped-event counts into the log_event_dropped table. Each write goes through getDatabase,
 * which asks the helper for its writable database.
 */
package app.persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.core.CursorCallback
import app.metrics.DropReason

/** The DataTransport event database, its clock and its limits. */
class EventStore(val helper: SQLiteOpenHelper, val clock: Clock, val config: Config) {
    fun interface Clock {
        fun now(): Long
    }

    class Config(val maxEventAgeMs: Long)

    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    /**
     * Each call inserts one new row and does not add to an existing one; the values are bound as
     * arguments, not spliced into the SQL text.
     */
    fun recordDroppedEvents(count: Int, reason: DropReason, logSource: String) {
        getDatabase().execSQL(
            "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
            arrayOf<Any>(logSource, reason.number, count),
        )
    }

    /**
     * cursor.use closes the cursor even when the callback throws, and the callback's result is
     * returned as is.
     */
    companion object {
        /** Runs the callback on the cursor and closes it. */
        fun withCursor(cursor: Cursor, callback: CursorCallback): Any? = cursor.use { callback.apply(it) }
    }
}
