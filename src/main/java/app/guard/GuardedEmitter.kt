package app.guard

/**
 * Forwards events to [sink] only while this emitter is still the one held by [latest],
 * so an emitter that has been replaced no longer delivers anything.
 */
internal class GuardedEmitter(
    val latest: EmitterSlot,
    val sink: EventSink,
) {
    fun emitIfLatest(
        kind: SinkEvent?,
        arg: SinkEvent? = null,
    ) {
        if (latest.current.get() === this) {
            sink.emit(kind, arg)
        }
    }
}
