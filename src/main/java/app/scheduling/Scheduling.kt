package app.scheduling

import app.persistence.EventStore
import app.transport.TransportContext

fun interface WorkScheduler {
    fun schedule(context: TransportContext, attempt: Int, force: Boolean)
}

class MetricsUploadTask(val store: EventStore)

/** Schedules again the contexts that still have events. */
class WorkRescheduler(val store: EventStore, val scheduler: WorkScheduler)
