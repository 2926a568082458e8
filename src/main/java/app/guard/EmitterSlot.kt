package app.guard

import java.util.concurrent.atomic.AtomicReference

/** Holds the emitter that may deliver; installing a newer one silences the old. */
internal class EmitterSlot {
    val current = AtomicReference<GuardedEmitter?>(null)
}

/** Receives the events that a [GuardedEmitter] forwards. */
internal fun interface EventSink {
    fun emit(kind: SinkEvent?, arg: SinkEvent?)
}

/** An event passed to an [EventSink]. */
internal interface SinkEvent
